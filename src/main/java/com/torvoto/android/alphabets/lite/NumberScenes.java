package com.torvoto.android.alphabets.lite;

public class NumberScenes {
															
	
	/**
	 * Only this group has uppercase values; String.equals is case-sensitive, so "A1" does not
	 * match "a1".
	 */
	public static String A1		=	"A1";  
	public static String A2		=	"A2";  
	public static String A3		=	"A3";  
	public static String A4		=	"A4";  
	public static String A5		=	"A5";  
	public static String A6		=	"A6";  
	public static String A7		=	"A7";  
	public static String A8		=	"A8";  
	
	/**
	 * From this group on, the values are lowercase.
	 */
	public static String B1		=	"b1";  
	public static String B2		=	"b2";  
	public static String B3		=	"b3"; 
	public static String B4		=	"b4"; 
	public static String B5		=	"b5"; 
	public static String B6		=	"b6"; 
	public static String B7		=	"b7"; 
	public static String B8		=	"b8"; 
	
	
	public static String C1		=	"c1";  
	public static String C2		=	"c2";  
	public static String C3		=	"c3"; 
	public static String C4		=	"c4"; 
	public static String C5		=	"c5"; 
	public static String C6		=	"c6"; 
	public static String C7		=	"c7"; 
	public static String C8		=	"c8"; 
	
	public static String D1		=	"d1";  
	public static String D2		=	"d2";  
	public static String D3		=	"d3"; 
	public static String D4		=	"d4"; 
	public static String D5		=	"d5"; 
	public static String D6		=	"d6"; 
	public static String D7		=	"d7"; 
	public static String D8		=	"d8"; 
	
	
	public static String E1		=	"e1";  
	public static String E2		=	"e2";  
	public static String E3		=	"e3"; 
	public static String E4		=	"e4"; 
	public static String E5		=	"e5"; 
	public static String E6		=	"e6"; 
	public static String E7		=	"e7"; 
	public static String E8		=	"e8";
	
	
	
	/**
	 * This group stops at F6; there are no F7 or F8 fields.
	 */
	public static String F1		=	"f1";  
	public static String F2		=	"f2";  
	public static String F3		=	"f3"; 
	public static String F4		=	"f4"; 
	public static String F5		=	"f5"; 
	public static String F6		=	"f6"; 
	
	
	public static String G1		=	"g1";  
	public static String G2		=	"g2";  
	public static String G3		=	"g3"; 
	public static String G4		=	"g4"; 
	public static String G5		=	"g5"; 
	public static String G6		=	"g6"; 
	public static String G7		=	"g7"; 
	public static String G8		=	"g8";
	
	
	public static String H1		=	"h1";  
	public static String H2		=	"h2";  
	public static String H3		=	"h3"; 
	public static String H4		=	"h4"; 
	public static String H5		=	"h5"; 
	public static String H6		=	"h6"; 
	public static String H7		=	"h7"; 
	public static String H8		=	"h8";
	
	
	/**
	 * The smallest group together with Y: only I1 to I4 exist.
	 */
	public static String I1		=	"i1";  
	public static String I2		=	"i2";  
	public static String I3		=	"i3"; 
	public static String I4		=	"i4"; 
	
	
	public static String J1		=	"j1";  
	public static String J2		=	"j2";  
	public static String J3		=	"j3"; 
	public static String J4		=	"j4"; 
	public static String J5		=	"j5"; 
	public static String J6		=	"j6"; 
	public static String J7		=	"j7"; 
	public static String J8		=	"j8";
	
	
	public static String K1		=	"k1";  
	public static String K2		=	"k2";  
	public static String K3		=	"k3"; 
	public static String K4		=	"k4"; 
	public static String K5		=	"k5"; 
	public static String K6		=	"k6"; 
	public static String K7		=	"k7"; 
	public static String K8		=	"k8";
	
	
	public static String L1		=	"f1";  
	public static String L2		=	"f2";  
	public static String L3		=	"f3"; 
	public static String L4		=	"f4"; 
	public static String L5		=	"f5"; 
	public static String L6		=	"f6"; 
	
	
	public static String M1		=	"m1";  
	public static String M2		=	"m2";  
	public static String M3		=	"m3"; 
	public static String M4		=	"m4"; 
	public static String M5		=	"m5"; 
	public static String M6		=	"m6"; 
	public static String M7		=	"m7"; 
	public static String M8		=	"m8";
	
	
	public static String N1		=	"n1"; 
	public static String N2		=	"n2"; 
	public static String N3		=	"n3"; 
	public static String N4		=	"n4"; 
	public static String N5		=	"n5"; 
	public static String N6		=	"n6"; 
	public static String N7		=	"n7"; 
	public static String N8		=	"n8";
	
	
	public static String O1		=	"o1"; 
	public static String O2		=	"o2"; 
	public static String O3		=	"o3"; 
	public static String O4		=	"o4"; 
	public static String O5		=	"o5"; 
	public static String O6		=	"o6"; 
	public static String O7		=	"o7"; 
	public static String O8		=	"o8";
	
	
	
	/**
	 * Stops at P6, with six keys like F.
	 */
	public static String P1		=	"p1"; 
	public static String P2		=	"p2"; 
	public static String P3		=	"p3"; 
	public static String P4		=	"p4"; 
	public static String P5		=	"p5"; 
	public static String P6		=	"p6"; 
	
	
	
	public static String Q1		=	"q1"; 
	public static String Q2		=	"q2"; 
	public static String Q3		=	"q3"; 
	public static String Q4		=	"q4"; 
	public static String Q5		=	"q5"; 
	public static String Q6		=	"q6"; 
	public static String Q7		=	"q7"; 
	public static String Q8		=	"q8";
	
	
	public static String R1		=	"r1"; 
	public static String R2		=	"r2"; 
	public static String R3		=	"r3"; 
	public static String R4		=	"r4"; 
	public static String R5		=	"r5"; 
	public static String R6		=	"r6"; 
	public static String R7		=	"r7"; 
	public static String R8		=	"r8";
	
	
	public static String S1		=	"s1"; 
	public static String S2		=	"s2"; 
	public static String S3		=	"s3"; 
	public static String S4		=	"s4"; 
	public static String S5		=	"s5"; 
	public static String S6		=	"s6"; 
	public static String S7		=	"s7"; 
	public static String S8		=	"s8";
	
	
	public static String T1		=	"t1"; 
	public static String T2		=	"t2"; 
	public static String T3		=	"t3"; 
	public static String T4		=	"t4"; 
	public static String T5		=	"t5"; 
	public static String T6		=	"t6"; 
	public static String T7		=	"t7"; 
	public static String T8		=	"t8";
	
	
	public static String U1		=	"t1"; 
	public static String U2		=	"t2"; 
	public static String U3		=	"t3"; 
	public static String U4		=	"t4"; 
	public static String U5		=	"t5"; 
	public static String U6		=	"t6"; 
	public static String U7		=	"t7"; 
	public static String U8		=	"t8";
	
	
	
	public static String V1		=	"v1"; 
	public static String V2		=	"v2"; 
	public static String V3		=	"v3"; 
	public static String V4		=	"v4"; 
	public static String V5		=	"v5"; 
	public static String V6		=	"v6"; 
	public static String V7		=	"v7"; 
	public static String V8		=	"v8";
	
	public static String W1		=	"w1"; 
	public static String W2		=	"w2"; 
	public static String W3		=	"w3"; 
	public static String W4		=	"w4"; 
	public static String W5		=	"w5"; 
	public static String W6		=	"w6"; 
	public static String W7		=	"w7"; 
	public static String W8		=	"w8";
	
	
	public static String X1		=	"x1"; 
	public static String X2		=	"x2"; 
	public static String X3		=	"x3"; 
	public static String X4		=	"x4"; 
	public static String X5		=	"x5"; 
	public static String X6		=	"x6"; 
	public static String X7		=	"x7"; 
	public static String X8		=	"x8";
	
	
	/**
	 * Only Y1 to Y4 exist, so code that asks for Y5 or above has no field to use.
	 */
	public static String Y1		=	"y1"; 
	public static String Y2		=	"y2"; 
	public static String Y3		=	"y3"; 
	public static String Y4		=	"y4"; 
	
	
	/**
	 * Z closes the set with a full group of eight keys.
	 */
	public static String Z1		=	"z1"; 
	public static String Z2		=	"z2"; 
	public static String Z3		=	"z3"; 
	public static String Z4		=	"z4"; 
	public static String Z5		=	"z5"; 
	public static String Z6		=	"z6"; 
	public static String Z7		=	"z7"; 
	public static String Z8		=	"z8";
	
}
