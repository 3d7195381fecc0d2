/*
 * Places fixed word layouts on a board of TextViews for levels 1 to 54, and separately appends
 * text to a file on external storage. load_words_level_g2_1 picks the block for the requested
 * level. It passes each answer string, with its list of board cell indices, to set_nword, which
 * records those indices in the caller's wordlist row and then writes one letter into each cell.
 * All state lives in the arrays the caller passes in, which are changed in place, so Result must
 * already hold the level's words before a load runs. write_levels shares nothing with the layout
 * methods and can be called on its own.
 */
package com.google.android.gms.autls;

import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

/**
 * Has only static methods and no fields, so nothing is kept between calls. The board's TextViews,
 * the answer strings and the table of cell positions all belong to the caller and are passed in on
 * every call.
 */
public class sav1_g2 {

    //********************************************************************************************

    public static boolean load_words_level_g2_1(int currlevel, TextView Tword[], String Result[], int wordlist[][])
    {
        // Each branch handles one level and makes one set_nword call per answer, using slots 1
        // upward of Result and wordlist; slot 0 is never read or written here. Levels 1 to 36, 39,
        // 40 and 43 fill slots 1 to 8. The other levels from 37 on also fill slots 9 and 10, so
        // for those levels both arrays need at least eleven entries. Any other level, including 0
        // or a negative number, falls to the final else and returns false without touching a cell
        // or a row.
        if(currlevel==1)
        {
            // Cells 3, 13, 23, 33 and 43 step by 10, so wordlist[1][0..4] becomes 3, 13, 23, 33,
            // 43. The first letter of Result[1] lands in Tword[3], the second in Tword[13], and so
            // on. This run rises by 10; other runs in the table step by 1, 8 or 9, and some count
            // downward.
            set_nword(Tword,Result[1],wordlist[1],3,13,23,33,43,0,0,0,0,0);
            // Here the step is 8: wordlist[2] gets 8, 16, 24, 32, 40, and the letters of Result[2]
            // fill those cells in that order.
            set_nword(Tword,Result[2],wordlist[2],8,16,24,32,40,0,0,0,0,0);
            // A run may count down. 74, 65, 56, 47, 38 falls by 9 each time, so the first letter
            // of Result[3] goes to the highest cell, Tword[74], and the fifth goes to Tword[38].
            // The order of the arguments, not their size, decides which letter goes where.
            set_nword(Tword,Result[3],wordlist[3],74,65,56,47,38,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],17,26,35,44,53,62,0,0,0,0);
            // Only four cells are given, so set_nword fills wordlist[5][0..3] with 19 to 22 and
            // leaves wordlist[5][4] onward as they were. Result[5] should have at most four
            // letters, because the letter loop would otherwise read those older entries as cell
            // numbers.
            set_nword(Tword,Result[5],wordlist[5],19,20,21,22,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],67,68,69,70,71,72,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],66,57,48,39,30,0,0,0,0,0);
            // This is the last answer for level 1. Slots 9 and 10 of Result and wordlist are not
            // touched, so they keep whatever a ten-word level stored there earlier.
            set_nword(Tword,Result[8],wordlist[8],34,42,50,58,0,0,0,0,0,0);
        }

        else if(currlevel==2)
        {
            // Level 2 reuses the same eight slots as level 1 and overwrites wordlist[1][0..4] with
            // 48 to 52. This method never clears the board, so cells that showed an earlier
            // level's letters but are not named here keep their old text.
            set_nword(Tword,Result[1],wordlist[1],48,49,50,51,52,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],7,17,27,0,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],55,46,37,28,0,0,0,0,0,0);
            // Seven cells, 57 through 63 in steps of 1, so wordlist[4][0..6] are set and Result[4]
            // may hold up to seven letters.
            set_nword(Tword,Result[4],wordlist[4],57,58,59,60,61,62,63,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],4,14,24,34,44,54,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],47,38,29,20,11,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],64,65,66,67,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],39,30,21,12,3,0,0,0,0,0);
        }

        else if(currlevel==3)
        {
            set_nword(Tword,Result[1],wordlist[1],43,34,25,16,7,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],3,13,23,33,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],50,58,66,74,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],35,26,17,8,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],40,30,20,10,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],2,12,22,32,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],75,76,77,78,79,80,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],45,36,27,18,0,0,0,0,0,0);
        }

        else if(currlevel==4)
        {
            // Seven cells from 73 to 79 fill wordlist[1][0..6]; a seven-letter Result[1] uses all
            // of them, and a shorter one leaves the last cells of the run unwritten.
            set_nword(Tword,Result[1],wordlist[1],73,74,75,76,77,78,79,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],5,6,7,0,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],10,20,30,40,50,60,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],64,65,66,67,68,69,70,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],9,18,27,36,45,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],55,46,37,28,19,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],53,43,33,23,13,3,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],54,44,34,24,14,4,0,0,0,0);
        }

        else if(currlevel==5)
        {
            set_nword(Tword,Result[1],wordlist[1],62,53,44,35,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],45,36,27,18,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],10,20,30,40,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],13,23,33,43,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],64,65,66,67,68,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],2,3,4,5,6,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],14,15,16,0,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],22,32,42,52,0,0,0,0,0,0);
        }

        else if(currlevel==6)
        {
            set_nword(Tword,Result[1],wordlist[1],29,20,11,2,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],42,34,26,18,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],1,10,19,28,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],30,40,50,60,0,0,0,0,0,0);
            // Three cells falling by 10 from 25 to 5, so only wordlist[5][0..2] change. If level 5
            // was loaded just before, wordlist[5] ends as 25, 15, 5, 67, 68. The last two entries
            // are left over from level 5's run of 64 to 68, so the row's length must come from the
            // word, not from the row.
            set_nword(Tword,Result[5],wordlist[5],25,15,5,0,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],24,16,8,0,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],77,67,57,47,37,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],31,22,13,4,0,0,0,0,0,0);
        }

        else if(currlevel==7)
        {
            set_nword(Tword,Result[1],wordlist[1],5,15,25,35,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],3,13,23,33,43,53,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],40,32,24,16,8,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],46,38,30,22,14,6,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],36,27,18,9,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],4,12,20,28,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],75,66,57,48,39,0,0,0,0,0);
            // Eight cells, 71 falling by 10 to 1. set_nword writes wordlist[8][0..7], so each
            // wordlist row needs at least eight entries. In every call in this method, the ninth
            // and tenth cell arguments are zero.
            set_nword(Tword,Result[8],wordlist[8],71,61,51,41,31,21,11,1,0,0);
        }

        else if(currlevel==8)
        {
            set_nword(Tword,Result[1],wordlist[1],1,11,21,31,41,51,0,0,0,0);
            // 73 to 80 in steps of 1 reaches cell 80, the highest index passed in this method.
            // Tword therefore needs at least 81 elements for this level to load.
            set_nword(Tword,Result[2],wordlist[2],73,74,75,76,77,78,79,80,0,0);
            set_nword(Tword,Result[3],wordlist[3],3,13,23,33,43,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],62,53,44,35,26,17,8,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],55,56,57,58,59,60,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],42,32,22,12,2,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],34,25,16,7,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],46,37,28,19,10,0,0,0,0,0);
        }

        else if(currlevel==9)
        {
            set_nword(Tword,Result[1],wordlist[1],5,6,7,8,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],66,58,50,42,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],29,20,11,2,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],3,13,23,33,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],34,24,14,4,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],54,45,36,0,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],37,38,39,0,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],21,31,41,51,0,0,0,0,0,0);
        }

        else if(currlevel==10)
        {
            // Seven cells in a row, 1 to 7. Cell 1 is the lowest index any call can pass, because
            // set_nword treats zero as no cell.
            set_nword(Tword,Result[1],wordlist[1],1,2,3,4,5,6,7,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],72,63,54,45,36,27,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],56,57,58,59,60,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],8,17,26,35,44,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],53,43,33,23,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],55,46,37,28,19,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],10,20,30,40,50,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],12,22,32,42,0,0,0,0,0,0);
        }

        else if(currlevel==11)
        {
            set_nword(Tword,Result[1],wordlist[1],31,22,13,4,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],6,7,8,9,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],25,35,45,0,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],16,17,18,0,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],19,10,1,0,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],51,42,33,24,15,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],28,38,48,58,68,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],29,39,49,59,69,79,0,0,0,0);
        }

        else if(currlevel==12)
        {
            set_nword(Tword,Result[1],wordlist[1],49,41,33,25,17,9,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],31,21,11,1,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],66,67,68,69,70,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],42,32,22,12,2,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],55,46,37,28,19,10,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],23,15,7,0,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],65,56,47,38,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],4,14,24,34,44,54,0,0,0,0);
        }

        else if(currlevel==13)
        {
            set_nword(Tword,Result[1],wordlist[1],30,22,14,0,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],15,23,31,39,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],63,53,43,0,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],4,5,6,7,8,9,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],38,29,20,11,2,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],46,37,28,19,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],78,68,58,48,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],50,42,34,26,18,0,0,0,0,0);
        }

        else if(currlevel==14)
        {
            set_nword(Tword,Result[1],wordlist[1],3,13,23,33,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],26,17,8,0,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],44,34,24,14,4,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],57,58,59,60,61,62,63,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],54,45,36,27,18,9,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],64,56,48,40,32,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],5,15,25,35,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],29,20,11,0,0,0,0,0,0,0);
        }

        else if(currlevel==15)
        {
            set_nword(Tword,Result[1],wordlist[1],30,22,14,6,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],5,15,25,35,45,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],42,43,44,0,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],33,41,49,57,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],38,47,56,65,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],55,46,37,28,19,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],27,17,7,0,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],8,16,24,32,0,0,0,0,0,0);
        }

        else if(currlevel==16)
        {
            set_nword(Tword,Result[1],wordlist[1],14,22,30,38,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],5,15,25,35,45,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],4,12,20,0,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],3,13,23,33,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],73,74,75,76,77,78,79,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],55,46,37,28,19,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],18,26,34,42,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],41,51,61,71,0,0,0,0,0,0);
        }

        else if(currlevel==17)
        {
            set_nword(Tword,Result[1],wordlist[1],11,21,31,41,51,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],2,12,22,32,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],35,44,53,0,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],25,26,27,0,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],6,7,8,9,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],78,70,62,54,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],74,65,56,47,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],59,49,39,29,19,0,0,0,0,0);
        }

        else if(currlevel==18)
        {
            set_nword(Tword,Result[1],wordlist[1],76,77,78,79,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],7,15,23,31,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],66,57,48,39,30,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],2,12,22,0,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],24,14,4,0,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],59,67,75,0,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],52,43,34,25,16,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],60,51,42,33,0,0,0,0,0,0);
        }

        else if(currlevel==19)
        {
            set_nword(Tword,Result[1],wordlist[1],5,6,7,8,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],38,48,58,68,78,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],2,11,20,29,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],54,45,36,27,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],23,31,39,47,55,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],22,32,42,0,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],34,24,14,4,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],30,21,12,3,0,0,0,0,0,0);
        }

        else if(currlevel==20)
        {
            set_nword(Tword,Result[1],wordlist[1],49,57,65,73,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],48,39,30,21,12,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],74,75,76,77,78,79,80,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],3,13,23,33,43,53,63,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],4,14,24,34,44,54,0,0,0,0);
            // Another eight-cell run: 64 falls by 9 each step down to 1, filling wordlist[6][0..7]
            // with 64, 55, 46, 37, 28, 19, 10, 1.
            set_nword(Tword,Result[6],wordlist[6],64,55,46,37,28,19,10,1,0,0);
            set_nword(Tword,Result[7],wordlist[7],25,17,9,0,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],58,59,60,61,0,0,0,0,0,0);
        }

        else if(currlevel==21)
        {
            set_nword(Tword,Result[1],wordlist[1],77,67,57,47,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],68,69,70,71,72,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],58,49,40,31,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],50,51,52,53,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],28,20,12,4,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],9,17,25,33,41,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],46,38,30,22,14,6,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],54,45,36,27,18,0,0,0,0,0);
        }

        else if(currlevel==22)
        {
            set_nword(Tword,Result[1],wordlist[1],61,51,41,31,21,11,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],4,5,6,7,8,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],40,30,20,10,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],56,47,38,29,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],13,14,15,16,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],73,74,75,76,77,78,79,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],64,55,46,37,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],12,22,32,42,52,0,0,0,0,0);
        }

        else if(currlevel==23)
        {
            set_nword(Tword,Result[1],wordlist[1],4,14,24,34,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],47,39,31,23,15,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],53,44,35,26,17,8,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],54,45,36,27,18,9,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],19,28,37,46,55,64,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],70,60,50,40,30,20,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],2,12,22,32,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],43,51,59,67,75,0,0,0,0,0);
        }

        else if(currlevel==24)
        {
            set_nword(Tword,Result[1],wordlist[1],4,5,6,7,8,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],65,56,47,38,29,20,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],45,36,27,18,9,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],12,22,32,42,52,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],43,33,23,13,3,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],1,11,21,31,41,51,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],74,66,58,50,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],55,46,37,28,19,10,0,0,0,0);
        }

        else if(currlevel==25)
        {
            set_nword(Tword,Result[1],wordlist[1],6,7,8,9,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],2,12,22,32,42,52,62,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],10,20,30,40,50,60,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],49,41,33,25,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],37,29,21,13,5,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],4,14,24,34,44,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],64,65,66,67,68,69,70,71,0,0);
            set_nword(Tword,Result[8],wordlist[8],19,11,3,0,0,0,0,0,0,0);
        }

        else if(currlevel==26)
        {
            set_nword(Tword,Result[1],wordlist[1],11,12,13,14,15,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],70,61,52,43,34,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],3,4,5,6,7,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],56,48,40,32,24,16,0,0,0,0);
            // Eight cells rising by 9 from 1 to 64 fill wordlist[5][0..7], so Result[5] may have
            // up to eight letters for this level.
            set_nword(Tword,Result[5],wordlist[5],1,10,19,28,37,46,55,64,0,0);
            set_nword(Tword,Result[6],wordlist[6],9,17,25,33,41,49,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],71,62,53,44,35,26,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],75,67,59,51,0,0,0,0,0,0);
        }

        else if(currlevel==27)
        {
            set_nword(Tword,Result[1],wordlist[1],46,37,28,19,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],11,12,13,14,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],3,4,5,6,7,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],49,41,33,25,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],78,68,58,48,38,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],63,54,45,36,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],8,16,24,32,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],60,50,40,30,20,0,0,0,0,0);
        }

        else if(currlevel==28)
        {
            set_nword(Tword,Result[1],wordlist[1],2,12,22,32,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],43,33,23,13,3,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],65,66,67,68,69,70,71,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],62,53,44,35,26,17,8,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],45,36,27,18,9,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],31,21,11,1,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],4,5,6,0,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],73,64,55,46,37,28,19,10,0,0);
        }

        else if(currlevel==29)
        {
            set_nword(Tword,Result[1],wordlist[1],23,31,39,47,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],41,49,57,65,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],73,74,75,76,77,78,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],67,59,51,43,35,27,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],14,24,34,44,54,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],52,42,32,22,12,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],36,26,16,6,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],1,2,3,4,5,0,0,0,0,0);
        }

        else if(currlevel==30)
        {
            set_nword(Tword,Result[1],wordlist[1],41,31,21,11,1,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],50,40,30,20,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],4,14,24,34,44,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],51,43,35,0,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],54,45,36,27,18,9,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],56,47,38,29,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],64,65,66,67,68,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],57,58,59,60,61,0,0,0,0,0);
        }

        else if(currlevel==31)
        {
            set_nword(Tword,Result[1],wordlist[1],65,56,47,38,29,20,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],45,36,27,18,9,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],66,67,68,69,70,71,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],5,6,7,0,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],64,55,46,37,28,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],54,44,34,24,14,4,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],61,51,41,31,21,11,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],3,13,23,33,0,0,0,0,0,0);
        }

        else if(currlevel==32)
        {
            set_nword(Tword,Result[1],wordlist[1],33,25,17,9,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],36,26,16,6,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],62,53,44,35,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],65,56,47,38,29,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],2,3,4,5,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],61,51,41,31,21,11,1,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],55,46,37,28,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],50,40,30,20,10,0,0,0,0,0);
        }

        else if(currlevel==33)
        {
            set_nword(Tword,Result[1],wordlist[1],44,35,26,17,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],2,11,20,29,38,47,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],4,5,6,7,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],32,24,16,8,0,0,0,0,0,0);
            // Starts at the top index 80 and falls by 10 to 30, so the six letters of Result[5] go
            // from Tword[80] downward through Tword[70], Tword[60] and on to Tword[30].
            set_nword(Tword,Result[5],wordlist[5],80,70,60,50,40,30,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],36,27,18,9,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],73,65,57,49,41,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],33,23,13,3,0,0,0,0,0,0);
        }

        else if(currlevel==34)
        {
            set_nword(Tword,Result[1],wordlist[1],4,5,6,7,8,9,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],73,74,75,76,77,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],72,63,54,45,36,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],51,60,69,78,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],64,65,66,67,68,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],19,29,39,49,59,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],10,20,30,40,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],3,13,23,33,43,53,0,0,0,0);
        }

        else if(currlevel==35)
        {
            set_nword(Tword,Result[1],wordlist[1],12,22,32,42,52,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],59,51,43,35,27,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],37,28,19,10,1,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],64,56,48,40,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],76,77,78,79,80,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],44,34,24,14,4,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],23,13,3,0,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],55,47,39,31,0,0,0,0,0,0);
        }

        else if(currlevel==36)
        {
            set_nword(Tword,Result[1],wordlist[1],6,14,22,30,38,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],52,43,34,25,16,7,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],62,53,44,35,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],68,69,70,71,72,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],37,47,57,67,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],19,29,39,49,59,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],46,56,66,76,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],36,27,18,9,0,0,0,0,0,0);
        }

        else if(currlevel==37)
        {
            set_nword(Tword,Result[1],wordlist[1],33,23,13,3,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],29,20,11,2,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],67,59,51,43,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],68,60,52,44,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],42,50,58,66,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],55,46,37,28,19,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],45,35,25,15,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],6,7,8,9,0,0,0,0,0,0);
            // Level 37 is the first branch that uses slots 9 and 10. Result[9] and Result[10] must
            // hold strings for it, since set_nword calls word.length() and a null entry would
            // throw a NullPointerException before any letter is placed.
            set_nword(Tword,Result[9],wordlist[9],21,30,39,48,57,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],34,24,14,4,0,0,0,0,0,0);
        }

        else if(currlevel==38)
        {
            set_nword(Tword,Result[1],wordlist[1],36,27,18,9,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],57,58,59,60,61,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],29,20,11,2,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],3,13,23,33,43,53,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],46,38,30,22,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],64,65,66,67,68,69,70,71,0,0);
            set_nword(Tword,Result[7],wordlist[7],48,40,32,24,16,8,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],73,74,75,76,77,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],37,28,19,10,1,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],45,35,25,15,0,0,0,0,0,0);
        }

        else if(currlevel==39)
        {
            // Level 39 goes back to eight answers, so slots 9 and 10 of both arrays keep the
            // values of the last ten-word level that was loaded.
            set_nword(Tword,Result[1],wordlist[1],38,29,20,11,2,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],41,49,57,65,73,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],3,13,23,33,43,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],35,25,15,5,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],44,34,24,14,4,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],9,18,27,36,45,54,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],64,56,48,40,32,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],10,19,28,37,0,0,0,0,0,0);
        }

        else if(currlevel==40)
        {
            set_nword(Tword,Result[1],wordlist[1],29,21,13,5,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],39,31,23,15,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],28,19,10,1,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],63,54,45,36,27,18,9,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],2,12,22,32,42,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],24,14,4,0,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],26,16,6,0,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],75,67,59,51,43,35,0,0,0,0);
        }

        else if(currlevel==41)
        {
            set_nword(Tword,Result[1],wordlist[1],44,34,24,14,4,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],3,13,23,33,43,53,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],57,48,39,30,21,12,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],56,47,38,29,20,11,2,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],10,19,28,37,46,55,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],73,74,75,76,77,78,79,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],42,50,58,66,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],45,35,25,15,5,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],6,7,8,9,0,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],67,68,69,70,71,72,0,0,0,0);
        }

        else if(currlevel==42)
        {
            set_nword(Tword,Result[1],wordlist[1],52,42,32,22,12,2,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],36,27,18,9,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],5,6,7,0,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],33,23,13,3,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],73,65,57,49,41,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],37,28,19,10,1,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],4,14,24,34,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],40,48,56,64,0,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],31,39,47,55,0,0,0,0,0,0);
            // Eight cells falling by 9 from 71 to 8 fill wordlist[10][0..7], the longest run among
            // the ten-word levels.
            set_nword(Tword,Result[10],wordlist[10],71,62,53,44,35,26,17,8,0,0);
        }

        else if(currlevel==43)
        {
            set_nword(Tword,Result[1],wordlist[1],29,21,13,5,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],55,47,39,31,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],2,12,22,32,42,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],10,20,30,40,50,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],38,48,58,68,78,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],44,35,26,17,8,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],65,57,49,41,33,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],54,45,36,27,18,9,0,0,0,0);
        }

        else if(currlevel==44)
        {
            set_nword(Tword,Result[1],wordlist[1],5,6,7,8,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],33,23,13,3,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],44,34,24,14,4,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],37,28,19,10,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],73,74,75,76,77,78,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],56,47,38,29,20,11,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],2,12,22,32,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],36,27,18,9,0,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],39,40,41,42,0,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],67,59,51,43,35,0,0,0,0,0);
        }

        else if(currlevel==45)
        {
            set_nword(Tword,Result[1],wordlist[1],15,16,17,18,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],51,41,31,21,11,1,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],65,56,47,38,29,20,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],57,48,39,30,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],44,34,24,14,4,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],45,53,61,69,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],55,46,37,28,19,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],74,66,58,50,42,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],6,7,8,9,0,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],32,22,12,2,0,0,0,0,0,0);
        }

        else if(currlevel==46)
        {
            set_nword(Tword,Result[1],wordlist[1],4,12,20,0,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],19,11,3,0,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],35,26,17,8,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],37,47,57,67,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],29,21,13,5,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],42,33,24,15,6,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],73,74,75,76,77,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],30,40,50,60,0,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],68,58,48,38,28,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],61,52,43,34,25,16,7,0,0,0);
        }

        else if(currlevel==47)
        {
            set_nword(Tword,Result[1],wordlist[1],9,17,25,33,41,49,57,65,0,0);
            set_nword(Tword,Result[2],wordlist[2],30,21,12,3,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],73,74,75,76,77,78,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],6,16,26,36,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],34,24,14,4,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],22,32,42,52,62,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],38,29,20,11,2,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],66,67,68,69,70,71,72,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],47,39,31,23,15,7,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],27,35,43,51,0,0,0,0,0,0);
        }

        else if(currlevel==48)
        {
            set_nword(Tword,Result[1],wordlist[1],45,36,27,18,9,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],10,19,28,0,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],67,68,69,70,71,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],29,38,47,56,65,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],59,60,61,62,63,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],5,6,7,8,0,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],3,13,23,33,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],1,11,21,31,41,51,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],4,14,24,34,44,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],74,66,58,50,42,0,0,0,0,0);
        }

        else if(currlevel==49)
        {
            set_nword(Tword,Result[1],wordlist[1],9,18,27,36,45,54,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],47,38,29,20,11,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],44,34,24,14,4,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],3,13,23,33,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],55,46,37,28,19,10,1,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],57,58,59,60,61,62,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],5,6,7,8,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],40,48,56,64,0,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],52,42,32,22,12,2,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],65,66,67,68,69,0,0,0,0,0);
        }

        else if(currlevel==50)
        {
            set_nword(Tword,Result[1],wordlist[1],1,11,21,31,41,51,61,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],22,12,2,0,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],33,23,13,3,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],55,46,37,28,19,10,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],16,24,32,40,48,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],4,5,6,7,8,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],64,65,66,67,68,69,70,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],56,57,58,59,60,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],44,35,26,17,0,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],45,36,27,18,9,0,0,0,0,0);
        }

        else if(currlevel==51)
        {
            set_nword(Tword,Result[1],wordlist[1],1,11,21,0,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],45,36,27,18,9,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],67,68,69,70,71,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],12,22,32,42,52,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],73,65,57,49,41,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],43,33,23,13,3,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],17,26,35,44,53,62,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],4,5,6,7,8,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],46,37,28,19,10,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],40,48,56,64,0,0,0,0,0,0);
        }

        else if(currlevel==52)
        {
            set_nword(Tword,Result[1],wordlist[1],64,65,66,67,68,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],56,48,40,32,24,16,8,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],71,61,51,41,31,21,11,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],73,74,75,76,77,78,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],4,12,20,28,0,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],69,59,49,39,29,19,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],46,38,30,22,14,6,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],62,53,44,35,26,17,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],43,33,23,13,3,0,0,0,0,0);
            set_nword(Tword,Result[10],wordlist[10],63,54,45,36,27,18,9,0,0,0);
        }

        else if(currlevel==53)
        {
            set_nword(Tword,Result[1],wordlist[1],64,65,66,0,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],35,26,17,8,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],28,20,12,4,0,0,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],67,57,47,37,0,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],46,38,30,22,14,0,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],69,59,49,39,29,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],3,11,19,0,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],72,63,54,45,0,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],43,34,25,16,7,0,0,0,0,0);
            // Cells 40, 50, 60, 70 and 80 rise by 10 and again touch the top index 80.
            set_nword(Tword,Result[10],wordlist[10],40,50,60,70,80,0,0,0,0,0);
        }

        else if(currlevel==54)
        {
            set_nword(Tword,Result[1],wordlist[1],2,3,4,5,0,0,0,0,0,0);
            set_nword(Tword,Result[2],wordlist[2],30,22,14,6,0,0,0,0,0,0);
            set_nword(Tword,Result[3],wordlist[3],64,56,48,40,32,24,0,0,0,0);
            set_nword(Tword,Result[4],wordlist[4],50,51,52,53,54,0,0,0,0,0);
            set_nword(Tword,Result[5],wordlist[5],73,65,57,49,41,33,0,0,0,0);
            set_nword(Tword,Result[6],wordlist[6],46,37,28,19,10,0,0,0,0,0);
            set_nword(Tword,Result[7],wordlist[7],31,21,11,1,0,0,0,0,0,0);
            set_nword(Tword,Result[8],wordlist[8],45,36,27,18,9,0,0,0,0,0);
            set_nword(Tword,Result[9],wordlist[9],43,34,25,16,7,0,0,0,0,0);
            // Last call of the last level; after it, control leaves the chain and reaches the
            // shared return true.
            set_nword(Tword,Result[10],wordlist[10],59,60,61,62,0,0,0,0,0,0);
        }

        else
            return false;

        // Reached after any of the 54 branches. True means only that the level number matched and
        // its calls ran, not that each word's length matched its list of cells.
        return true;
    }
    //********************************************************************
    // Stores the non-zero cell indices into wList and writes each letter of word into its cell.
    public static void set_nword(TextView Tword[], String word, int wList[], int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9)
    {
        int i;
        // A zero argument means no cell, so that slot is skipped and keeps its earlier value. For
        // this reason cell 0 can never be passed as a letter position. It is also why a row's
        // current length cannot be read from its zeros: with cells 19, 20, 21, 22 only slots 0 to
        // 3 change.
        if(a0!=0)wList[0]=a0;
        if(a1!=0)wList[1]=a1;
        if(a2!=0)wList[2]=a2;
        if(a3!=0)wList[3]=a3;
        if(a4!=0)wList[4]=a4;
        if(a5!=0)wList[5]=a5;
        if(a6!=0)wList[6]=a6;
        if(a7!=0)wList[7]=a7;
        if(a8!=0)wList[8]=a8;
        if(a9!=0)wList[9]=a9;

        // The letter count, not the number of cells, drives the loop, and letter i goes to
        // Tword[wList[i]] as a one-character string. With cells 3, 13, 23 and a three-letter word,
        // Tword[3], Tword[13] and Tword[23] get letters 0, 1 and 2. A longer word goes on to
        // wList[3], whatever it holds, and an empty word sets nothing. If two calls name the same
        // cell, the later call's letter is what the cell shows.
        for(i=0;i<word.length();i++)
            Tword[wList[i]].setText(Character.toString(word.charAt(i)));
    }
    //**********************************************************************
    public static void write_levels(String text,int tdetail)
    {
        //Path of root folder/directory in SD card where our file will be created
        File dir = new File("/sdcard/smartcrswrd/");

        //Checking directory has been created already or not
        if (!dir.exists()) {
            //If not create a new directory where we can create or write file in SD Card
            dir.mkdir();
        }

        // If the constructor below throws, fos stays null. The inner try and its finally are then
        // never entered, so the exception goes straight to the outer catch.
        FileOutputStream fos = null;
        // The outer try catches every Exception from opening, syncing and closing, prints it, and
        // returns normally. The caller gets no sign that nothing was written, and the directory
        // setup above is not checked except by this open failing.
        try {
            /*
             * Opening the file in SD CARD in append mode, so data is written at the end of the file
             * */
            fos = new FileOutputStream("/sdcard/smartcrswrd/crsswrd.txt", true);

            // The inner try covers the write itself. Its finally runs even when writing fails, so
            // the sync and close of fos are still attempted.
            try {
                /*
                 * Here we need File Descriptor of file
                 * A file descriptor is a reference to an open file */
                FileWriter writer = new FileWriter(fos.getFD());
                // FileWriter turns the characters into bytes using the default charset, and
                // because the stream was opened for appending, each call's text follows whatever
                // the file already holds.
                writer.write(text);
                // Only tdetail equal to 1 adds a line break. Any other value writes the text with
                // no separator, so the next call's text continues on the same line of the file.
                if(tdetail==1) writer.append("\n");
                // Pushes any characters still buffered in the writer out to the file descriptor
                // before the writer is closed.
                writer.flush();
                writer.close();
            }
            catch (Exception e) {
                // A write failure is only printed; execution continues into the finally block,
                // which syncs and closes the stream.
                e.printStackTrace(); //Prints Error details
            }
            finally {
                // sync asks the system to push the file's data to the storage device before the
                // stream is closed. An exception here, or from the close after it, goes to the
                // outer catch.
                fos.getFD().sync(); //Sync file
                fos.close(); //Close file
            }
        }
        catch (Exception e) {
            // Handles failures from opening the file, including a folder that still does not exist
            // after mkdir, and from the sync and close in the inner finally. In every case the
            // error is printed and the method returns normally.
            e.printStackTrace();
        }

    }
}
