package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.domain.model.QBank
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the question bank list behind the screen's refresh button: loads the banks from the
 * question repository into the QBankSelectionUiState, loading while it refreshes.
 */
class QBankListViewModel : ViewModel() {
    private val questionRepository: QuestionRepository2 =
        ServiceLocator.instance?.getAnalyticsTracker() ?: QuestionRepository()

    private val _state = MutableStateFlow(QBankSelectionUiState(emptyList<QBank>(), null, emptySet<String>(), false, null))
    val state: StateFlow<QBankSelectionUiState> = _state.asStateFlow()

    init {
        refresh()
    }

    /** Reloads the bank list; a refresh already running is not started twice. */
    fun refresh() {
        if (_state.value.isLoading) return
        _state.update { QBankSelectionUiState(it.qbanks, it.selectedQBankId, it.favoriteQBankIds, true, null) }
        viewModelScope.launch {
            try {
                val qbanks = questionRepository.getQBanks()
                _state.update { QBankSelectionUiState(qbanks, it.selectedQBankId, it.favoriteQBankIds, false, it.errorMessage) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { QBankSelectionUiState(it.qbanks, it.selectedQBankId, it.favoriteQBankIds, false, e.message ?: "Unable to load question banks") }
            }
        }
    }
}
