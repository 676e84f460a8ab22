package com.meltevio.culture.sqlite;

/**
 * answer and selectedAnswer both use 1 to 4 for A to D, so equal values mean a correct pick.
 */
public class Question {
    public int ID;
    public String question;
    public String answerA;
    public String answerB;
    public String answerC;
    public String answerD;
    public int answer;          // if value is 1 then answerA is right
    // if value is 2 then answerB is right
    // if value is 3 then answerC is right
    // if value is 4 then answerD is right
    public int selectedAnswer;   //用户选中的答案  0:未选中 1-4：A-D
    public String explaination;
}
