/*
 * Holds one game list entry as three plain strings: an image URL, a name and an introduction.
 * GameFragment fills it through the three-argument constructor from each parsed JSON object. The
 * no-argument constructor leaves every field null until the setters run.
 */
package com.u8.ui.gamebox.entity;

public class GameInfo {
    private String gameImgUrl;
    private String gameName;
    private String gameIntroduce;

    public GameInfo() {
    }

    public GameInfo(String gameImgUrl, String gameName, String gameIntroduce) {
        this.gameImgUrl = gameImgUrl;
        this.gameName = gameName;
        this.gameIntroduce = gameIntroduce;
    }

    public String getGameImgUrl() {
        return gameImgUrl;
    }

    public String getGameIntroduce() {
        return gameIntroduce;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameImgUrl(String gameImgUrl) {
        this.gameImgUrl = gameImgUrl;
    }

    public void setGameIntroduce(String gameIntroduce) {
        this.gameIntroduce = gameIntroduce;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
