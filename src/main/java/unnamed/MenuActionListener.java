package unnamed;

import android.view.MenuItem;

/**
 * Receives menu events.
 */
public interface MenuActionListener {
  /**
   * Called when an Item is selected.
   *
   * @param menu Menu to which an Item has been selected
   * @param Item Selected Item
   */
  void onItemSelected(final MenuModel menu, final MenuEntry Item);

  /**
   * Called when Item of the menu is clicked
   *
   * @param menu Menu to which an Item has been selected
   * @param Item Selected Item
   */
  void onMenuItemClicked(final MenuModel menu, final MenuItem Item);
}
