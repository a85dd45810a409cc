/*
 * Holds one saved selection row. The int type decides whether recordID or libraryName carries the
 * selection. Each short constructor sets only its matching field and leaves id null until the row
 * is stored.
 */
package com.valsavia.specialword.bean;

/**
 * A saved selection: type 1 rows keep a synonym library's id in recordID, type 0 rows keep a
 * sensitive-word group's type in libraryName.
 */
public class LibraryCheckRecordBean {
    private Long id;
    /**
     * A primitive int, so an unset type is 0, the group kind.
     */
    private int type;
    private Long recordID;
    private String libraryName;

    public LibraryCheckRecordBean(Long id, int type, Long recordID, String libraryName) {
        this.id = id;
        this.type = type;
        this.recordID = recordID;
        this.libraryName = libraryName;
    }

    /**
     * A selected synonym library (type 1), kept by the library's id.
     */
    public LibraryCheckRecordBean(int type, Long recordID) {
        // type is stored as given, and only recordID is set, leaving libraryName null. A bare null
        // second argument fits both two-argument constructors and does not compile without a cast.
        this.type = type;
        this.recordID = recordID;
    }

    /**
     * A selected sensitive-word group (type 0), kept by the group's type name.
     */
    public LibraryCheckRecordBean(int type, String libraryName) {
        // type is stored as given, and only libraryName is set, leaving recordID null.
        this.type = type;
        this.libraryName = libraryName;
    }

    public LibraryCheckRecordBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getRecordID() {
        return recordID;
    }

    public void setRecordID(Long recordID) {
        this.recordID = recordID;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }
}
