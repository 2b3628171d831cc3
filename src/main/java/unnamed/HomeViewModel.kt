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

/** The home dashboard: the question banks it lists and whether they are loading. */
data class HomeUiState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val qbanks: List<QBank> = emptyList(),
    @JvmField val errorMessage: String? = null,
)

/** View model of the home screen; the top bar's refresh button calls [loadDashboard]. */
class HomeViewModel : ViewModel() {
    private val questionRepository: QuestionRepository2 =
        ServiceLocator.instance?.getAnalyticsTracker() ?: QuestionRepository()

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        loadDashboard()
    }

    /** Loads the dashboard again; errors are kept in the state rather than thrown. */
    fun loadDashboard() {
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                val qbanks = questionRepository.getQBanks()
                _uiState.update { it.copy(isLoading = false, qbanks = qbanks) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, errorMessage = e.message ?: "Unable to load dashboard") }
            }
        }
    }
}
