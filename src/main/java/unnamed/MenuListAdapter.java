package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * Lists menu entries for a popup, leaving out the entry that is currently expanded.
 */
public final class MenuListAdapter extends BaseAdapter {
   public final MenuModel menu;
   public final boolean showAllItems;
   public final int itemLayoutResId;
   public final LayoutInflater inflater;
   public int selectedIndex;
   public boolean forceShowIcon;

   public MenuListAdapter(MenuModel menu, LayoutInflater inflater, boolean showAllItems, int itemLayoutResId) {
      this.selectedIndex = -1;
      this.showAllItems = showAllItems;
      this.inflater = inflater;
      this.menu = menu;
      this.itemLayoutResId = itemLayoutResId;
      this.findExpandedItemIndex();
   }

   /**
    * Stores the position of the expanded entry among the non-action items, or -1 when nothing is
    * expanded or it is not found.
    */
   public final void findExpandedItemIndex() {
      MenuModel menu = this.menu;
      MenuEntry expanded = menu.expandedItem;
      if (expanded != null) {
         menu.flagActionItems();
         ArrayList items = menu.nonActionItems;
         int size = items.size();

         for (int index = 0; index < size; ++index) {
            if ((MenuEntry) items.get(index) == expanded) {
               this.selectedIndex = index;
               return;
            }
         }
      }

      this.selectedIndex = -1;
   }

   @Override
   public final MenuEntry getItem(int position) {
      ArrayList items;
      if (this.showAllItems) {
         this.menu.flagActionItems();
         items = this.menu.nonActionItems;
      } else {
         items = this.menu.getVisibleItems();
      }

      // the expanded item is hidden from the list, so later positions shift by one
      int selected = this.selectedIndex;
      // With selectedIndex 2, position 2 maps to item 3, so the hidden entry is never shown.
      return (MenuEntry) items.get(selected >= 0 && position >= selected ? position + 1 : position);
   }

   @Override
   public final int getCount() {
      ArrayList items;
      if (this.showAllItems) {
         this.menu.flagActionItems();
         items = this.menu.nonActionItems;
      } else {
         items = this.menu.getVisibleItems();
      }

      if (this.selectedIndex < 0) {
         return items.size();
      }

      // One fewer row because the expanded entry is hidden.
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

      int groupId = this.getItem(position).groupId;
      int previous = position - 1;
      // The first row has no previous row, so it takes its own group id and shows no divider.
      int previousGroupId = previous >= 0 ? this.getItem(previous).groupId : groupId;
      ListMenuItemView itemView = (ListMenuItemView) convertView;
      itemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
      MenuEntryView entryView = (MenuEntryView) convertView;
      if (this.forceShowIcon) {
         itemView.setForceShowIcon(true);
      }

      entryView.initialize(this.getItem(position));
      return convertView;
   }

   @Override
   public final void notifyDataSetChanged() {
      // The hidden index is recomputed before the views refresh, or positions would shift against
      // stale data.
      this.findExpandedItemIndex();
      super.notifyDataSetChanged();
   }
}
