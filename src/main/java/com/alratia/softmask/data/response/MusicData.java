package com.alratia.softmask.data.response;

/**
 * A track. Built-in music has an asset path ("files/x.wav", "wake/x.wav") and isLocal false; music
 * from the device's media store has a file path and isLocal true. A Java bean, so Kotlin callers
 * may use both the property form (filePath, isLocal) and the getter form (getFilePath(), isLocal()).
 */
public class MusicData {
    private final String name;
    private final String filePath;
    private boolean isSelected;
    private final boolean isLocal;

    public MusicData(String name, String filePath, boolean isSelected, boolean isLocal) {
        this.name = name;
        this.filePath = filePath;
        this.isSelected = isSelected;
        this.isLocal = isLocal;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLocal() {
        return isLocal;
    }
}
