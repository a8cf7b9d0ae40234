// Stand-in for com.denzcoskun.imageslider.models.SlideModel (the ImageSlideshow library, served
// only from JitPack), written for this project: one slide, an image URL.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    private final String imageUrl;

    public SlideModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
