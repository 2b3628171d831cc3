package unnamed

/**
 * Suppliers chosen by [kind]. 29: the backend client (the Supabase client of
 * [QBankServiceHolder]) that the user-data sync talks to.
 */
class FunctionGroup(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        29 -> QBankServiceHolder.getRepository()
        else -> throw IllegalArgumentException("No supplier of kind $kind")
    }
}
