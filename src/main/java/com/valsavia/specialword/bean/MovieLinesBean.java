/*
 * Holds one film line with its film's name and an optional row id, set either all at once or
 * through setters after the empty constructor.
 */
package com.valsavia.specialword.bean;

/**
 * A film line and the film it comes from.
 */
public class MovieLinesBean {
    /**
     * Stays null until the row is stored, and MovieLinesBeanDao then sets it from the insert's row
     * id.
     */
    private Long id;
    private String filmName;
    private String filmLines;

    public MovieLinesBean(Long id, String filmName, String filmLines) {
        this.id = id;
        this.filmName = filmName;
        this.filmLines = filmLines;
    }

    public MovieLinesBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getFilmLines() {
        return filmLines;
    }

    public void setFilmLines(String filmLines) {
        this.filmLines = filmLines;
    }
}
