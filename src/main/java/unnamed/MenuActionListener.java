package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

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
  void onItemSelected(final MenuBuilder menu, final MenuItemImpl Item);

  /**
   * Called when Item of the menu is clicked
   *
   * @param menu Menu to which an Item has been selected
   * @param Item Selected Item
   */
  void onMenuItemClicked(final MenuBuilder menu, final MenuItem Item);
}
