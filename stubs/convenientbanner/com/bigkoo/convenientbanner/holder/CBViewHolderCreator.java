// Stand-in for the ConvenientBanner 2.0.x library (com.bigkoo.convenientbanner), written from this app's calls.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new Holder for each banner page.
 */
public interface CBViewHolderCreator<H extends Holder<?>> {
    H createHolder();
}
