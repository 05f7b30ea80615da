// Stand-in for the ConvenientBanner 2.0.x library (com.bigkoo.convenientbanner), written from this app's calls.
package com.bigkoo.convenientbanner.listener;

/**
 * Told the position of the banner page that was clicked.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
