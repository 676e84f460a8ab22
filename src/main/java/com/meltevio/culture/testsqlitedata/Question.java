/*
 * Holds one questionnaire question: its text, up to 23 option texts ans0 to ans22, a single- or
 * multiple-choice flag, an ID, and the selected answer in plain and JSON form, both starting
 * empty.
 */
package com.meltevio.culture.testsqlitedata;

public class Question{
	public String question;
	public String ans0;
	public String ans1;
	public String ans2;
	public String ans3;
	public String ans4;
	public String ans5;
	public String ans6;
	public String ans7;
	public String ans8;
	public String ans9;
	public String ans10;
	public String ans11;
	public String ans12;
	public String ans13;
	public String ans14;
	public String ans15;
	public String ans16;
	public String ans17;
	public String ans18;
	public String ans19;
	public String ans20;
	public String ans21;
	public String ans22;
	
	/**
	 * 1.多选；0。单选
	 */
	public int duoxuan;
	public int ID;

	public String selectedAns = "";
	public String selectedAnsJson = "";
}
