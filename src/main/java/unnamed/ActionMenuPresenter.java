/*
 * Decides which items of a MenuBuilder appear as buttons in an ActionMenuView, builds their views,
 * and manages an overflow button plus popup helpers for the overflow menu and submenus. bindView
 * has to run first: it stores the menu and context, picks maxActionItems from the screen
 * configuration and computes the pixel budget. isReady then spends that budget to flag items as
 * action buttons. onClear syncs the ActionMenuView's children with the flagged items and adds or
 * removes the overflow button. showOverflowMenu, shouldIntercept and dismissPopupMenus open and
 * close popups anchored to those children, all through the mutable fields below.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopup;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.compose.material3.SliderState;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import com.aistudio.medmcq.app.R;

import java.util.ArrayList;

public final class ActionMenuPresenter implements ViewCallbacks {
    /**
     * Pixel width left for action items, set by bindView and consumed by each isReady pass; it is
     * half the display width, minus the measured overflow button width when overflow is reserved.
     */
    public int availableWidth;
    /**
     * Keyed by groupId and cleared at the start of every isReady pass; true means the group
     * already holds a placed item, so later members of that group may claim space even when no
     * slots remain.
     */
    public final SparseBooleanArray actionButtonGroups;
    /**
     * Half of the display width in pixels, recomputed in bindView.
     */
    public int actionWidthLimit;
    /**
     * Created lazily on the first getItemView call and then shared by every inflated item view.
     */
    public ItemPopupCallback popupCallback;
    public OverflowMenuButton overflowButton;
    /**
     * Together with overflowIcon, holds an icon to apply when bindView creates the overflow
     * button; both are reset once applied.
     */
    public boolean overflowIconPending;
    public Drawable overflowIcon;
    public MenuBuilder menu;
    /**
     * While false, bindView forces reserveOverflow to true.
     */
    public boolean reserveOverflowSet;
    /**
     * Whether one action slot and an overflow button are set aside; read by bindView, isReady,
     * onClear and showOverflowMenu.
     */
    public boolean reserveOverflow;
    public ActionMenuView menuView;
    /**
     * When true, any hidden visible item makes isReady drop the action-item budget to zero.
     */
    public boolean expandedActionViewsExclusive;
    public PresenterCallback presenterCallback;
    public final Context context;
    public final int itemLayoutId;
    public Context menuContext;
    public final LayoutInflater inflater;
    public SubMenuPopupHelper submenuPopup;
    /**
     * Posted but not yet run request to open the overflow popup; while non-null, showOverflowMenu
     * does nothing, and dismissPopupMenus cancels it.
     */
    public OpenOverflowRunnable openOverflowRunnable;
    public SubMenuPopupHelper overflowPopup;
    /**
     * Between 2 and 5 depending on screen size, assigned in bindView.
     */
    public int maxActionItems;
    public final SliderState overflowMenuHelper;

    /**
     * The inflater comes from the constructor context, and item buttons use
     * abc_action_menu_item_layout; the menu itself only arrives later through bindView.
     */
    public ActionMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutId = R.layout.abc_action_menu_item_layout;
        this.actionButtonGroups = new SparseBooleanArray();
        SliderState sliderState = new SliderState(2, this);
        this.overflowMenuHelper = sliderState;
    }

    /**
     * A MenuItemView is used when the item has no actionView or when bit 8 of showAsActionFlags is
     * set; otherwise the item's own actionView is returned. The passed view is reused when it
     * already is a MenuItemView, else a new one is inflated without attaching it. Either way it is
     * bound to the item and wired to menuView as invoker and to the shared popup callback.
     */
    public final View getItemView(MenuItemImpl menuItemImpl, View view, ActionMenuView actionMenuView) {
        View actionView = menuItemImpl.actionView;
        if (actionView == null) {
            actionView = null;
        }
        if (actionView == null || (menuItemImpl.showAsActionFlags & 8) != 0 && actionView != null) {
            MenuItemView menuItemView;
            if (view instanceof MenuItemView) {
                menuItemView = (MenuItemView) view;
            } else {
                menuItemView = (MenuItemView) this.inflater.inflate(this.itemLayoutId, actionMenuView, false);
            }
            menuItemView.initialize(menuItemImpl);
            ((ActionMenuItemView) menuItemView).setItemInvoker(this.menuView);
            if (this.popupCallback == null) {
                this.popupCallback = new ItemPopupCallback(this);
            }
            ((ActionMenuItemView) menuItemView).setPopupCallback(this.popupCallback);
            actionView = (View) menuItemView;
        }
        // Hidden items get GONE (8), others VISIBLE (0), so a hidden item keeps its slot view but
        // takes no space.
        actionView.setVisibility(menuItemImpl.hidden ? 8 : 0);
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        actionMenuView.getClass();
        // Only foreign layout params are converted; params already of the menu's type are kept
        // with their values.
        if (!(layoutParams instanceof ActionMenuLayoutParams)) {
            actionView.setLayoutParams(ActionMenuView.i(layoutParams));
        }
        return actionView;
    }

    /**
     * Cancels or dismisses the overflow popup and dismisses any showing submenu popup before
     * forwarding menuBuilder and z to presenterCallback, so no popup stays anchored while the menu
     * changes.
     */
    @Override
    public final void onItemChanged(MenuBuilder menuBuilder, boolean z) {
        dismissPopupMenus();
        SubMenuPopupHelper subMenuPopupHelper = this.submenuPopup;
        if (subMenuPopupHelper != null && subMenuPopupHelper.isShowing()) {
            subMenuPopupHelper.popup.dismiss();
        }
        PresenterCallback presenterCallback = this.presenterCallback;
        if (presenterCallback != null) {
            presenterCallback.setSelected(menuBuilder, z);
        }
    }

    @Override
    public final boolean canHandle(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean isAllowed(MenuItemImpl menuItemImpl) {
        return false;
    }

    /**
     * Rebuilds menuView's children: each visible item with flag bit 32 gets a view at the next
     * child position, all other children except the overflow button are removed, and the overflow
     * button is added or removed depending on whether any non-action items remain.
     */
    @Override
    public final void onClear() {
        int i;
        boolean z;
        ActionMenuView actionMenuView = this.menuView;
        ArrayList arrayList = null;
        if (actionMenuView != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                menuBuilder.refreshItems();
                ArrayList visibleItems = this.menu.getVisibleItems();
                int size = visibleItems.size();
                i = 0;
                // The child index i advances only for matching items, so the k-th such item lands
                // at child position k. A view found elsewhere is detached from its old parent
                // first, because Android refuses to add a View that already has a parent.
                for (int i3 = 0; i3 < size; i3++) {
                    MenuItemImpl menuItemImpl = (MenuItemImpl) visibleItems.get(i3);
                    if ((menuItemImpl.flags & 32) == 32) {
                        View childAt = actionMenuView.getChildAt(i);
                        MenuItemImpl itemData = childAt instanceof MenuItemView ? ((MenuItemView) childAt).getItemData() : null;
                        View itemView = getItemView(menuItemImpl, childAt, actionMenuView);
                        // When the slot now shows a different item, pressed state and drawable
                        // animations are reset so the reused view does not keep the previous
                        // item's pressed look.
                        if (menuItemImpl != itemData) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        if (itemView != childAt) {
                            ViewGroup viewGroup = (ViewGroup) itemView.getParent();
                            if (viewGroup != null) {
                                viewGroup.removeView(itemView);
                            }
                            this.menuView.addView(itemView, i);
                        }
                        i++;
                    }
                }
            } else {
                i = 0;
            }
            // Removes every child from index i onward except the overflow button, which is stepped
            // over. Example: 3 placed items and children [a0,a1,a2,x,overflow]: x at index 3 is
            // removed, then the overflow button now at index 3 is skipped and the loop ends.
            while (true) {
                if (i >= actionMenuView.getChildCount()) {
                    break;
                } else if (actionMenuView.getChildAt(i) == this.overflowButton) {
                    i++;
                } else {
                    actionMenuView.removeViewAt(i);
                }
            }
        }
        this.menuView.requestLayout();
        MenuBuilder menuBuilder2 = this.menu;
        if (menuBuilder2 != null) {
            menuBuilder2.refreshItems();
            ArrayList actionItems = menuBuilder2.actionItems;
            int size2 = actionItems.size();
            for (int i4 = 0; i4 < size2; i4++) {
                ((MenuItemImpl) actionItems.get(i4)).getClass();
            }
        }
        MenuBuilder menuBuilder3 = this.menu;
        if (menuBuilder3 != null) {
            menuBuilder3.refreshItems();
            arrayList = menuBuilder3.nonActionItems;
        }
        // An overflow button is needed only when overflow is reserved and a non-action item
        // exists; a single non-action item counts only when it is not hidden, so one hidden item
        // leaves z false.
        if (this.reserveOverflow && arrayList != null) {
            int size3 = arrayList.size();
            if (size3 != 1) {
                z = size3 > 0;
            } else {
                z = !((MenuItemImpl) arrayList.get(0)).hidden;
            }
        } else {
            z = false;
        }
        OverflowMenuButton overflowMenuButton = this.overflowButton;
        if (z) {
            if (overflowMenuButton == null) {
                this.overflowButton = new OverflowMenuButton(this, this.context);
            }
            // The button is moved into menuView when it is parented elsewhere or detached, with
            // layout params marked isOverflowButton so the menu view can treat it separately.
            ViewGroup viewGroup2 = (ViewGroup) this.overflowButton.getParent();
            if (viewGroup2 != this.menuView) {
                if (viewGroup2 != null) {
                    viewGroup2.removeView(this.overflowButton);
                }
                ActionMenuView actionMenuView2 = this.menuView;
                OverflowMenuButton overflowMenuButton2 = this.overflowButton;
                actionMenuView2.getClass();
                ActionMenuLayoutParams overflowLayoutParams = ActionMenuView.h();
                overflowLayoutParams.isOverflowButton = true;
                actionMenuView2.addView(overflowMenuButton2, overflowLayoutParams);
            }
        } else if (overflowMenuButton != null) {
            ViewParent parent = overflowMenuButton.getParent();
            ActionMenuView actionMenuView3 = this.menuView;
            if (parent == actionMenuView3) {
                actionMenuView3.removeView(this.overflowButton);
            }
        }
        this.menuView.setOverflowReserved(this.reserveOverflow);
    }

    /**
     * Screen configuration sets maxActionItems. Example: 411x891 dp with smallest width 411 passes
     * the first test and the inner one, and 411 >= 360 gives 3. A width of 320 gives 2, a width of
     * 550 with smallest width up to 600 gives 4, and a width or smallest width above 600 gives 5.
     * With a 1080 px display and a 144 px overflow button, availableWidth becomes 540 - 144 = 396.
     */
    @Override
    public final void bindView(Context context, MenuBuilder menuBuilder) {
        this.menuContext = context;
        LayoutInflater.from(context);
        this.menu = menuBuilder;
        Resources resources = context.getResources();
        if (!this.reserveOverflowSet) {
            this.reserveOverflow = true;
        }
        int i = context.getResources().getDisplayMetrics().widthPixels;
        int i2 = i / 2;
        this.actionWidthLimit = i2;
        Configuration configuration = context.getResources().getConfiguration();
        int i3 = configuration.screenWidthDp;
        int i4 = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp <= 600 && i3 <= 600 && (i3 <= 960 || i4 <= 720)
                && (i3 <= 720 || i4 <= 960)) {
            i2 = i3 < 500 && (i3 <= 640 || i4 <= 480) && (i3 <= 480 || i4 <= 640) ? i3 >= 360 ? 3 : 2 : 4;
        } else {
            i2 = 5;
        }
        this.maxActionItems = i2;
        int i5 = this.actionWidthLimit;
        if (this.reserveOverflow) {
            if (this.overflowButton == null) {
                OverflowMenuButton overflowMenuButton = new OverflowMenuButton(this, this.context);
                this.overflowButton = overflowMenuButton;
                if (this.overflowIconPending) {
                    overflowMenuButton.setImageDrawable(this.overflowIcon);
                    this.overflowIcon = null;
                    this.overflowIconPending = false;
                }
                // Mode 0 is UNSPECIFIED, so the new button reports its natural width, which is
                // then subtracted from the budget.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                overflowMenuButton.measure(makeMeasureSpec, makeMeasureSpec);
            }
            i5 -= this.overflowButton.getMeasuredWidth();
        } else {
            // Without reservation the button is dropped and no width is set aside for it.
            this.overflowButton = null;
        }
        this.availableWidth = i5;
        float f = resources.getDisplayMetrics().density;
    }

    /**
     * A pending posted open is cancelled first and counts as a dismissal, without touching
     * overflowPopup. Otherwise it returns false only when no overflow popup helper exists; an
     * existing helper is dismissed if showing and true is returned.
     */
    public final boolean dismissPopupMenus() {
        ActionMenuView actionMenuView;
        OpenOverflowRunnable openOverflowRunnable = this.openOverflowRunnable;
        if (openOverflowRunnable != null && (actionMenuView = this.menuView) != null) {
            actionMenuView.removeCallbacks(openOverflowRunnable);
            this.openOverflowRunnable = null;
            return true;
        }
        MenuPopupHelper menuPopupHelper = this.overflowPopup;
        if (menuPopupHelper == null) {
            return false;
        }
        if (menuPopupHelper.isShowing()) {
            menuPopupHelper.popup.dismiss();
        }
        return true;
    }

    /**
     * Opens a popup for a submenu, anchored at the child view that shows its top-level item. It
     * walks parentMenu links up to the submenu whose parent is this.menu. Example: a submenu two
     * levels below bar item X resolves to X's view. It returns false when the submenu has no
     * visible items, no child of menuView shows that item, or the helper lacks an anchor.
     */
    @Override
    public final boolean shouldIntercept(SubMenuBuilder subMenuBuilder) {
        boolean z;
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        SubMenuBuilder subMenuBuilder2 = subMenuBuilder;
        while (true) {
            MenuBuilder menuBuilder = subMenuBuilder2.parentMenu;
            if (menuBuilder == this.menu) {
                break;
            }
            subMenuBuilder2 = (SubMenuBuilder) menuBuilder;
        }
        MenuItemImpl menuItemImpl = subMenuBuilder2.item;
        ActionMenuView actionMenuView = this.menuView;
        View view = null;
        if (actionMenuView != null) {
            int childCount = actionMenuView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = actionMenuView.getChildAt(i);
                if ((childAt instanceof MenuItemView) && ((MenuItemView) childAt).getItemData() == menuItemImpl) {
                    view = childAt;
                    break;
                }
            }
        }
        if (view == null) {
            return false;
        }
        subMenuBuilder.item.getClass();
        int size = subMenuBuilder.items.size();
        int i2 = 0;
        while (true) {
            if (i2 < size) {
                MenuItem item = subMenuBuilder.getItem(i2);
                // Icons are forced in the popup as soon as any visible entry has an icon, so the
                // rows line up.
                if (item.isVisible() && item.getIcon() != null) {
                    z = true;
                    break;
                }
                i2++;
            } else {
                z = false;
                break;
            }
        }
        SubMenuPopupHelper subMenuPopupHelper = new SubMenuPopupHelper(this, this.menuContext, subMenuBuilder, view);
        this.submenuPopup = subMenuPopupHelper;
        subMenuPopupHelper.forceShowIcon = z;
        MenuPopup menuPopup = subMenuPopupHelper.popup;
        if (menuPopup != null) {
            menuPopup.setForceShowIcon(z);
        }
        SubMenuPopupHelper subMenuPopupHelper2 = this.submenuPopup;
        if (!subMenuPopupHelper2.isShowing()) {
            if (subMenuPopupHelper2.anchor == null) {
                ErrorReporter.error("MenuPopupHelper cannot be used without an anchor");
                return false;
            }
            subMenuPopupHelper2.show(0, 0, false, false);
        }
        // The callback hears of the opened submenu only after the popup was shown or was already
        // showing.
        PresenterCallback presenterCallback = this.presenterCallback;
        if (presenterCallback != null) {
            presenterCallback.isSelected(subMenuBuilder);
        }
        return true;
    }

    /**
     * Counts visible items with flag bit 2 (i10), with bit 1 (i9), and notes whether any has
     * neither (i8). One slot goes to overflow when it is reserved and either such an item exists
     * or i9 + i10 exceeds the limit. i13 is what remains for bit-1 items. Example: limit 3, one
     * bit-2 item and three bit-1 items with overflow reserved: 1+3 > 3 leaves 2 slots, and i13 = 2
     * - 1 = 1.
     */
    @Override
    public final boolean isReady() {
        int i;
        ArrayList arrayList;
        int i5;
        boolean z;
        MenuBuilder menuBuilder = this.menu;
        if (menuBuilder != null) {
            ArrayList visibleItems = menuBuilder.getVisibleItems();
            i = visibleItems.size();
            arrayList = visibleItems;
        } else {
            i = 0;
            arrayList = null;
        }
        int i6 = this.maxActionItems;
        int i7 = this.availableWidth;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ActionMenuView actionMenuView = this.menuView;
        int i8 = 0;
        int i9 = 0;
        int i10 = 0;
        for (int i11 = 0; i11 < i; i11++) {
            MenuItemImpl menuItemImpl = (MenuItemImpl) arrayList.get(i11);
            int i12 = menuItemImpl.showAsActionFlags;
            if ((i12 & 2) == 2) {
                i10++;
            } else if ((i12 & 1) == 1) {
                i9++;
            } else {
                i8 = 1;
            }
            if (this.expandedActionViewsExclusive && menuItemImpl.hidden) {
                i6 = 0;
            }
        }
        if (this.reserveOverflow && (i8 != 0 || i9 + i10 > i6)) {
            i6--;
        }
        int i13 = i6 - i10;
        SparseBooleanArray sparseBooleanArray = this.actionButtonGroups;
        // Group bookkeeping starts empty on each pass, so results depend only on this pass's order
        // of items.
        sparseBooleanArray.clear();
        int i14 = 0;
        int i15 = 0;
        while (i14 < i) {
            MenuItemImpl menuItemImpl2 = (MenuItemImpl) arrayList.get(i14);
            int i16 = menuItemImpl2.showAsActionFlags;
            // Bit-2 items are placed regardless of slots or width, yet their measured width still
            // reduces i7; i15 remembers the first measured width of the pass.
            if ((i16 & 2) == 2) {
                z = true;
            } else {
                z = false;
            }
            int i17 = menuItemImpl2.groupId;
            if (z) {
                View itemView = getItemView(menuItemImpl2, null, actionMenuView);
                itemView.measure(makeMeasureSpec, makeMeasureSpec);
                int measuredWidth = itemView.getMeasuredWidth();
                i7 -= measuredWidth;
                if (i15 == 0) {
                    i15 = measuredWidth;
                }
                if (i17 != 0) {
                    sparseBooleanArray.put(i17, true);
                }
                menuItemImpl2.setIsActionButton(true);
            } else if ((i16 & 1) == 1) {
                boolean z3 = sparseBooleanArray.get(i17);
                // A bit-1 item is a candidate when a slot remains or its group is already placed,
                // and width remains.
                boolean z2 = (i13 > 0 || z3) && i7 > 0;
                if (z2) {
                    View itemView2 = getItemView(menuItemImpl2, null, actionMenuView);
                    itemView2.measure(makeMeasureSpec, makeMeasureSpec);
                    int measuredWidth2 = itemView2.getMeasuredWidth();
                    i7 -= measuredWidth2;
                    if (i15 == 0) {
                        i15 = measuredWidth2;
                    }
                    // After measuring, the item still fits if the overshoot is less than the first
                    // measured width. Example: 50 px left, item 120 px, first width 100: i7
                    // becomes -70 and -70 + 100 = 30 > 0, so it stays.
                    z2 &= i7 + i15 > 0;
                }
                if (z2 && i17 != 0) {
                    sparseBooleanArray.put(i17, true);
                } else if (z3) {
                    // The group no longer fits: release every earlier item of the same group
                    sparseBooleanArray.put(i17, false);
                    int i18 = 0;
                    while (i18 < i14) {
                        MenuItemImpl menuItemImpl3 = (MenuItemImpl) arrayList.get(i18);
                        if (menuItemImpl3.groupId == i17) {
                            if ((menuItemImpl3.flags & 32) == 32) {
                                // Each released item carrying flag bit 32 gives its slot back to
                                // i13.
                                i13++;
                            }
                            menuItemImpl3.setIsActionButton(false);
                        }
                        i18++;
                    }
                }
                // A slot is consumed only when the item was actually placed.
                if (z2) {
                    i5 = i13 - 1;
                } else {
                    i5 = i13;
                }
                menuItemImpl2.setIsActionButton(z2);
                i13 = i5;
            } else {
                // Items with neither bit are never action buttons and end up in the overflow list.
                menuItemImpl2.setIsActionButton(false);
            }
            i14++;
        }
        return true;
    }

    /**
     * Requires reserved overflow, no showing overflow popup, a bound menu and view, no pending
     * open, and at least one non-action item. It then posts a runnable to menuView's message queue
     * that opens a popup helper anchored at overflowButton. It returns true once posted, and
     * dismissPopupMenus can still cancel the open before it runs.
     */
    public final boolean showOverflowMenu() {
        MenuPopupHelper menuPopupHelper;
        if (this.reserveOverflow && ((menuPopupHelper = this.overflowPopup) == null || !menuPopupHelper.isShowing())) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null && this.menuView != null && this.openOverflowRunnable == null) {
                menuBuilder.refreshItems();
                if (!menuBuilder.nonActionItems.isEmpty()) {
                    SubMenuPopupHelper subMenuPopupHelper = new SubMenuPopupHelper(this, this.menuContext, this.menu, this.overflowButton);
                    OpenOverflowRunnable openOverflowRunnable = new OpenOverflowRunnable(0, this, subMenuPopupHelper);
                    this.openOverflowRunnable = openOverflowRunnable;
                    this.menuView.post(openOverflowRunnable);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onEvent(PresenterCallback presenterCallback) {
        throw null;
    }
}
