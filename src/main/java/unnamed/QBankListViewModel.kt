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

/** The question banks known to the app and whether the list is being refreshed. */
data class QBankListState(
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val qbanks: List<QBank> = emptyList(),
    @JvmField val errorMessage: String? = null,
)

/**
 * View model of the question bank list behind the screen's refresh button: loads the banks from the
 * question repository and reports while it is refreshing.
 */
class QBankListViewModel : ViewModel() {
    private val questionRepository: QuestionRepository2 =
        ServiceLocator.instance?.getAnalyticsTracker() ?: QuestionRepository()

    private val _state = MutableStateFlow(QBankListState())
    val state: StateFlow<QBankListState> = _state.asStateFlow()

    init {
        refresh()
    }

    /** Reloads the bank list; a refresh already running is not started twice. */
    fun refresh() {
        if (_state.value.isRefreshing) return
        _state.update { it.copy(isRefreshing = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                val qbanks = questionRepository.getQBanks()
                _state.update { it.copy(isRefreshing = false, qbanks = qbanks) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(isRefreshing = false, errorMessage = e.message ?: "Unable to load question banks") }
            }
        }
    }
}
