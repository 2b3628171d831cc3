/*
 * Holds several composable row bodies behind one TriFunction, chosen by caseIndex, each taking a
 * RowScope, a Composer and a changed-flags int. Branch 1 draws a catalog browse button and a QBank
 * refresh toggle, branch 3 draws a home refresh toggle and a settings button, and every other
 * index draws the question-count chips. The three Object fields carry each body's captured values
 * and are cast back by the branch that reads them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import android.os.SystemClock;


import java.util.List;

/**
 * Composable bodies merged into one class; {@link #caseIndex} picks the body that runs.
 */
public final class ComposeScreenLambda implements TriFunction {
	public final int caseIndex;
	/**
	 * The meaning of first, second and third depends on caseIndex, and the constructors fill them
	 * in differing orders, so any change to a branch's casts must match the constructor that feeds
	 * it.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	// Row of question count chips
	public ComposeScreenLambda(QuestionCountMode activeMode, Function1 title, String message) {
		// Index 8 has no case of its own and reaches the default branch, which reads message from
		// first, title from second and the active mode from third.
		this.caseIndex = 8;
		this.third = activeMode;
		this.second = title;
		this.first = message;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int $build = 4;
		switch (this.caseIndex) {
			case 1: {
				ItemListHolder catalogViewModel = (ItemListHolder) this.first;
				QBankListViewModel listViewModel = (QBankListViewModel) this.third;
				State listState = (MutableState) this.second;
				RowScope navEntry = (RowScope) obj;
				Composer composer2 = (Composer) obj2;
				int $changed2 = ((Integer) obj3).intValue();
				// getClass() acts only as a null check on the scope and throws if it is null.
				navEntry.getClass();
				// When the changed-flags test and composer.getSkipping() both hold, nothing is
				// emitted and the composer jumps to the group's end; otherwise both buttons are
				// drawn.
				if (($changed2 & 17) == 16 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
				} else {
					boolean changedViewModel = composer2.changed(catalogViewModel);
					// The openCatalog reference is cached in the composition and rebuilt only when
					// the catalog view model changed or the slot is still empty, so recompositions
					// reuse one callback instance.
					Object openCatalog = composer2.rememberedValue();
					if (changedViewModel || openCatalog == ComposerConstants.EMPTY) {
						FunctionReferenceLambda reference = new FunctionReferenceLambda(0, catalogViewModel, ItemListHolder.class, "openCatalog", "openCatalog()V", 0, 10);
						composer2.updateRememberedValue(reference);
						openCatalog = reference;
					}
					IconButtonKt.IconButton((Callback) (KFunction) openCatalog, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "browse_qbank_catalog_button"), false, null, ComposedModifierKt.BROWSE_CATALOG_ICON, composer2, 196656, 28);
					boolean isRefreshing = ((QBankSelectionUiState) listState.getValue()).isLoading;
					// Non-short-circuit | makes both changed() calls run on every pass, because
					// each call reads and records its own slot; with || the second would be
					// skipped whenever the first is true.
					boolean changedAny = composer2.changed(listViewModel) | composer2.changed(catalogViewModel);
					Object onRefresh = composer2.rememberedValue();
					if (changedAny || onRefresh == ComposerConstants.EMPTY) {
						onRefresh = new RefreshQBanksAction(0, listViewModel, catalogViewModel);
						composer2.updateRememberedValue(onRefresh);
					}
					CloseUtils.ToggleButton(isRefreshing, (Callback) onRefresh, "Refresh QBanks", androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "refresh_qbanks_button"), 0L, composer2, 3456, 16);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				HomeViewModel homeViewModel = (HomeViewModel) this.first;
				Callback onSettingsClick = (Callback) this.second;
				State homeState = (MutableState) this.third;
				RowScope navEntry2 = (RowScope) obj;
				Composer composer4 = (Composer) obj2;
				int $changed4 = ((Integer) obj3).intValue();
				navEntry2.getClass();
				if (($changed4 & 17) == 16 && composer4.getSkipping()) {
					composer4.skipToGroupEnd();
				} else {
					// The refresh toggle shows homeLoading, and loadDashboard is cached the same
					// way as openCatalog in branch 1, rebuilt only when the home view model
					// changes.
					boolean homeLoading = ((HomeUiState) homeState.getValue()).isLoading;
					boolean changedHome = composer4.changed(homeViewModel);
					Object loadDashboard = composer4.rememberedValue();
					if (changedHome || loadDashboard == ComposerConstants.EMPTY) {
						FunctionReferenceLambda reference = new FunctionReferenceLambda(0, homeViewModel, HomeViewModel.class, "loadDashboard", "loadDashboard()V", 0, 16);
						composer4.updateRememberedValue(reference);
						loadDashboard = reference;
					}
					CloseUtils.ToggleButton(homeLoading, (Callback) (KFunction) loadDashboard, "Refresh", androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "home_refresh_icon"), 0L, composer4, 3456, 16);
					IconButtonKt.IconButton(onSettingsClick, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "home_settings_icon"), false, null, HomeIcons.SETTINGS, composer4, 196656, 28);
				}
				return Unit.INSTANCE;
			}
			default: {
				QuestionCountMode activeMode = (QuestionCountMode) this.third;
				Function1 title = (Function1) this.second;
				String message = (String) this.first;
				RowScope RowScope = (RowScope) obj;
				Composer composer16 = (Composer) obj2;
				int $changed16 = ((Integer) obj3).intValue();
				RowScope.getClass();
				if (($changed16 & 17) == 16 && composer16.getSkipping()) {
					composer16.skipToGroupEnd();
				} else {
					ScreenKt.CountChip("20", QuestionCountMode.PRESET_20, activeMode, title, "count_chip_20", composer16, 24630);
					ScreenKt.CountChip("40", QuestionCountMode.PRESET_40, activeMode, title, "count_chip_40", composer16, 24630);
					ScreenKt.CountChip("60", QuestionCountMode.PRESET_60, activeMode, title, "count_chip_60", composer16, 24630);
					// Unlike the other four chips, this label is built at runtime from message,
					// and it passes a different flags value.
					ScreenKt.CountChip(HtmlTemplate.concat("All (", message, ")"), QuestionCountMode.ALL, activeMode, title, "count_chip_all", composer16, 24624);
					ScreenKt.CountChip("Custom", QuestionCountMode.CUSTOM, activeMode, title, "count_chip_custom", composer16, 24630);
				}
				return Unit.INSTANCE;
			}
		}
	}

	// Home top bar actions
	public ComposeScreenLambda(HomeViewModel viewModel, Callback onSettingsClick, MutableState uiState) {
		this.caseIndex = 3;
		this.first = viewModel;
		this.second = onSettingsClick;
		this.third = uiState;
	}

	// Optional dialog action buttons
	public ComposeScreenLambda(Callback onPrimary, Callback onSecondary, MutableState dialogState) {
		// Stores onSecondary in first and onPrimary in second, the reverse of the parameter order.
		this.caseIndex = 2;
		this.second = onPrimary;
		this.first = onSecondary;
		this.third = dialogState;
	}

	/**
	 * Takes the slots in first, third, second order; caseIndex must name a branch whose casts
	 * match, e.g. index 1 expects an ItemListHolder first, a QBankListViewModel third and a
	 * MutableState second.
	 */
	public ComposeScreenLambda(Object first, Object third, Object second, int caseIndex) {
		this.caseIndex = caseIndex;
		this.first = first;
		this.third = third;
		this.second = second;
	}
}
