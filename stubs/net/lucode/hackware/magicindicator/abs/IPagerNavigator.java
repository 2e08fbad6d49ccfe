// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls: what MagicIndicator drives in the navigator it shows.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called by MagicIndicator.setNavigator once this navigator has been added to it. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the titles and indicator from the adapter. */
    void notifyDataSetChanged();
}
