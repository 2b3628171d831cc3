/*
 * List adapter over a MenuBuilder's items: the non-action items when showAllItems is set,
 * otherwise the visible items, with the expanded item left out. selectedIndex records where that
 * item sits among the non-action items. It is recomputed on construction and on every
 * notifyDataSetChanged, and getItem and getCount shift by it. getView inflates or reuses a row,
 * adds a group divider where the group id changes, and binds the item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
   public final MenuBuilder menu;
   public final boolean showAllItems;
   public final int itemLayoutResId;
   public final LayoutInflater inflater;
   /**
    * Index of the expanded item among the non-action items, or -1 when none is expanded.
    */
   public int selectedIndex;
   public boolean forceShowIcon;

   public MenuListAdapter(MenuBuilder menu, LayoutInflater inflater, boolean showAllItems, int itemLayoutResId) {
      this.selectedIndex = -1;
      this.showAllItems = showAllItems;
      this.inflater = inflater;
      this.menu = menu;
      this.itemLayoutResId = itemLayoutResId;
      this.findExpandedItemIndex();
   }

   public final void findExpandedItemIndex() {
      MenuBuilder menu = this.menu;
      MenuItemImpl expanded = menu.getExpandedItem();
      if (expanded != null) {
         // Splits action items from non-action items before the list is read.
         menu.flagActionItems();
         ArrayList items = menu.getNonActionItems();
         int size = items.size();

         for (int index = 0; index < size; ++index) {
            // Matched by identity, not by equals.
            if ((MenuItemImpl) items.get(index) == expanded) {
               this.selectedIndex = index;
               return;
            }
         }
      }

      this.selectedIndex = -1;
   }

   @Override
   public final MenuItemImpl getItem(int position) {
      ArrayList items;
      if (this.showAllItems) {
         this.menu.flagActionItems();
         items = this.menu.getNonActionItems();
      } else {
         items = this.menu.getVisibleItems();
      }

      // the expanded item is hidden from the list, so later positions shift by one
      int selected = this.selectedIndex;
      // Example: selectedIndex 2 maps positions 0 and 1 to themselves and position 2 to item 3.
      return (MenuItemImpl) items.get(selected >= 0 && position >= selected ? position + 1 : position);
   }

   @Override
   public final int getCount() {
      ArrayList items;
      if (this.showAllItems) {
         this.menu.flagActionItems();
         items = this.menu.getNonActionItems();
      } else {
         items = this.menu.getVisibleItems();
      }

      if (this.selectedIndex < 0) {
         return items.size();
      }

      // Example: five items with one expanded give a count of 4.
      return items.size() - 1;
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         convertView = this.inflater.inflate(this.itemLayoutResId, parent, false);
      }

      int groupId = this.getItem(position).getGroupId();
      int previous = position - 1;
      // The first row compares with itself, so it never gets a divider.
      int previousGroupId = previous >= 0 ? this.getItem(previous).getGroupId() : groupId;
      ListMenuItemView itemView = (ListMenuItemView) convertView;
      itemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
      MenuView.ItemView entryView = (MenuView.ItemView) convertView;
      // Only ever switched on here, never back off.
      if (this.forceShowIcon) {
         itemView.setForceShowIcon(true);
      }

      entryView.initialize(this.getItem(position), 0);
      return convertView;
   }

   @Override
   public final void notifyDataSetChanged() {
      // Recomputed first, so getCount and getItem see the new expanded item when the list
      // refreshes.
      this.findExpandedItemIndex();
      super.notifyDataSetChanged();
   }
}
