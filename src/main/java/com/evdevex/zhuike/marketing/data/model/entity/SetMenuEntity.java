/*
 * A mutable row description: a caller chains setters once, and the adapter then reads the values
 * through the getters. Any field left unset keeps its Java default, null for texts and false for
 * flags, except haveRightImg.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * One settings row of the group info screen (SetMenuAdapter). Each flag shows or hides a part of the row; the
 * setters return the entity so a row is built in one chain.
 */
public class SetMenuEntity {

    private String title;
    private String content;
    private String sutitle;
    private String userImgPath;
    private int leftImgId;
    private boolean havaContent;
    private boolean haveLine;
    private boolean havaCheck;
    private boolean check;
    /**
     * This is the only flag that defaults to true, so a row has its right image unless
     * setHaveRightImg(false) is called.
     */
    private boolean haveRightImg = true;
    private boolean haveImg;

    public String getTitle() {
        return title;
    }

    /**
     * For example, new SetMenuEntity().setTitle("Name").setContent("A").setHavaContent(true)
     * builds a complete row in one expression.
     */
    public SetMenuEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public SetMenuEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getSutitle() {
        return sutitle;
    }

    public SetMenuEntity setSutitle(String sutitle) {
        this.sutitle = sutitle;
        return this;
    }

    public String getUserImgPath() {
        return userImgPath;
    }

    public int getLeftImgId() {
        return leftImgId;
    }

    public boolean isHavaContent() {
        return havaContent;
    }

    public SetMenuEntity setHavaContent(boolean havaContent) {
        this.havaContent = havaContent;
        return this;
    }

    public boolean isHaveLine() {
        return haveLine;
    }

    public SetMenuEntity setHaveLine(boolean haveLine) {
        this.haveLine = haveLine;
        return this;
    }

    public boolean isHavaCheck() {
        return havaCheck;
    }

    public SetMenuEntity setHavaCheck(boolean havaCheck) {
        this.havaCheck = havaCheck;
        return this;
    }

    public boolean isCheck() {
        return check;
    }

    public SetMenuEntity setCheck(boolean check) {
        this.check = check;
        return this;
    }

    public boolean isHaveRightImg() {
        return haveRightImg;
    }

    /**
     * Passing false is the only way to turn this flag off, because it starts as true.
     */
    public SetMenuEntity setHaveRightImg(boolean haveRightImg) {
        this.haveRightImg = haveRightImg;
        return this;
    }

    public boolean isHaveImg() {
        return haveImg;
    }
}
