/*
 * Holds fixed lookup tables for the 26 letters, all keyed by the same 0–25 position, so one index
 * links a letter, its three-letter option string and its spoken clip, and letterNumber leads from
 * a letter back to that index. Static initializers fill the maps once when the class loads. The
 * maps are public and mutable, so every caller shares the same instances.
 */
package com.torvoto.android.alphabets.lite;

import java.util.HashMap;

public class AlphabetsUtil {
	 /**
	  * Maps a position to its capital letter, so 0 gives "A" and 25 gives "Z". Any key outside
	  * 0–25 returns null from get.
	  */
	 public static final HashMap<Integer, String> answer=  new HashMap<Integer, String>();
		static {
		answer.put(0,"A");
		answer.put(1,"B");
		answer.put(2,"C");
		answer.put(3,"D");
		answer.put(4,"E");
		answer.put(5,"F");
		answer.put(6,"G");
		answer.put(7,"H");
		answer.put(8,"I");
		answer.put(9,"J");
		answer.put(10,"K");
		answer.put(11,"L");
		answer.put(12,"M");
		answer.put(13,"N");
		answer.put(14,"O");
		answer.put(15,"P");
		answer.put(16,"Q");
		answer.put(17,"R");
		answer.put(18,"S");
		answer.put(19,"T");
		answer.put(20,"U");
		answer.put(21,"V");
		answer.put(22,"W");
		answer.put(23,"X");
		answer.put(24,"Y");
		answer.put(25,"Z");
		}
		/**
		 * Inverse of answer, so answer.get(letterNumber.get("K")) goes from "K" to 10 and back to
		 * "K". Keys are single capitals, so a lowercase "k" looks up null.
		 */
		public static final HashMap<String, Integer> letterNumber= new HashMap<String,Integer>();
		static {
		letterNumber.put("A",0);
		letterNumber.put("B",1);
		letterNumber.put("C",2);
		letterNumber.put("D",3);
		letterNumber.put("E",4);
		letterNumber.put("F",5);
		letterNumber.put("G",6);
		letterNumber.put("H",7);
		letterNumber.put("I",8);
		letterNumber.put("J",9);
		letterNumber.put("K",10);
		letterNumber.put("L",11);
		letterNumber.put("M",12);
		letterNumber.put("N",13);
		letterNumber.put("O",14);
		letterNumber.put("P",15);
		letterNumber.put("Q",16);
		letterNumber.put("R",17);
		letterNumber.put("S",18);
		letterNumber.put("T",19);
		letterNumber.put("U",20);
		letterNumber.put("V",21);
		letterNumber.put("W",22);
		letterNumber.put("X",23);
		letterNumber.put("Y",24);
		letterNumber.put("Z",25);
		}
	    /**
	     * Each value is three letters joined by colons, and one of the three is always answer's
	     * letter for the same key, at a varying place. Key 2 gives "V:G:C", which holds "C" last,
	     * while key 0 gives "A:U:X" with "A" first. Splitting on ":" yields three entries.
	     */
	    public static final HashMap<Integer, String> letters = new HashMap<Integer, String>();
	    static {
		letters.put(0,"A:U:X");
		letters.put(1,"T:B:W");
		letters.put(2,"V:G:C");
		letters.put(3,"D:B:Y");
		letters.put(4,"Z:E:F");
		letters.put(5,"W:F:U");
		letters.put(6,"I:G:L");
		letters.put(7,"H:K:O");
		letters.put(8,"M:I:N");
		letters.put(9,"J:C:Q");
		letters.put(10,"O:K:A");
		letters.put(11,"R:L:X");
		letters.put(12,"M:D:I");
		letters.put(13,"S:N:R");
		letters.put(14,"E:Z:O");
		letters.put(15,"P:A:C");
		letters.put(16,"D:M:Q");
		letters.put(17,"Y:R:T");
		letters.put(18,"S:K:A");
		letters.put(19,"T:L:B");
		letters.put(20,"V:U:W");
		letters.put(21,"X:V:Z");
		letters.put(22,"B:W:P");
		letters.put(23,"X:R:E");
		letters.put(24,"J:Y:O");
		letters.put(25,"Z:A:B");
		}  
	    /**
	     * Maps a position to the raw audio resource id of that letter's clip, so
	     * letteraudios.get(letterNumber.get("C")) gives R.raw.c.
	     */
	    public static final HashMap<Integer, Integer> letteraudios  = new HashMap<Integer, Integer>();
		static {
		letteraudios.put(0,R.raw.a);
		letteraudios.put(1,R.raw.b);
		letteraudios.put(2,R.raw.c);
		letteraudios.put(3,R.raw.d);
		letteraudios.put(4,R.raw.e);
		letteraudios.put(5,R.raw.f);
		letteraudios.put(6,R.raw.g);
		letteraudios.put(7,R.raw.h);
		letteraudios.put(8,R.raw.i);
		letteraudios.put(9,R.raw.j);
		letteraudios.put(10,R.raw.k);
		letteraudios.put(11,R.raw.l);
		letteraudios.put(12,R.raw.m);
		letteraudios.put(13,R.raw.n);
		letteraudios.put(14,R.raw.o);
		letteraudios.put(15,R.raw.p);
		letteraudios.put(16,R.raw.q);
		letteraudios.put(17,R.raw.r);
		letteraudios.put(18,R.raw.s);
		letteraudios.put(19,R.raw.t);
		letteraudios.put(20,R.raw.u);
		letteraudios.put(21,R.raw.v);
		letteraudios.put(22,R.raw.w);
		letteraudios.put(23,R.raw.x);
		letteraudios.put(24,R.raw.y);
		letteraudios.put(25,R.raw.z);
		}
		/**
		 * Five raw praise clip ids, so a valid index runs from 0 to 4.
		 */
		public static final int remarkmedias[] = {
			R.raw.brilliant,
			R.raw.excellent,
			R.raw.fantastic,
			R.raw.great,
			R.raw.marvellous
		};
}
