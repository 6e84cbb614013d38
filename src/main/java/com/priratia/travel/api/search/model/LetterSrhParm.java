/*
 * Pairs a keyword with a region code as the input for a letter search. The keyword is stored
 * untrimmed.
 */
package com.priratia.travel.api.search.model;

public class LetterSrhParm {

    /*
    *  范围内的字符
     */
    String acKeyWord;
    /*
    *  范围，行政区划
     */
    long    ulAddrCode;

    public String getAcKeyWord() {
        return acKeyWord;
    }

    public void setAcKeyWord(String acKeyWord) {
        this.acKeyWord = acKeyWord;
    }

    public long getUlAddrCode() {
        return ulAddrCode;
    }

    public void setUlAddrCode(long ulAddrCode) {
        this.ulAddrCode = ulAddrCode;
    }
}
