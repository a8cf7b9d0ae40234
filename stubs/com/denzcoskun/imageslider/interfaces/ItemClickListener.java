// Stand-in for com.denzcoskun.imageslider.interfaces.ItemClickListener (the ImageSlideshow
// library), written for this project: taps on the slide at a position.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);

    void doubleClick(int position);
}
