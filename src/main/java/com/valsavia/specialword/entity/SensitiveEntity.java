package com.valsavia.specialword.entity;

import java.util.List;

/**
 * Holds a word, an int begin and a list of type strings. All three can be replaced through
 * setters. The list is stored and returned by reference, so changes made through getTypes are seen
 * by every holder of the same list.
 */
public class SensitiveEntity {
    
    private String word;
    private int begin;
    private List<String> types;

    public SensitiveEntity(String word, int begin, List<String> types) {
        this.word = word;
        this.begin = begin;
        this.types = types;
    }

    public int getBegin() {
        return begin;
    }

    public List<String> getTypes() {
        return types;
    }

    public String getWord() {
        return word;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
