package unnamed

import io.github.jan.supabase.SupabaseClient

/** The app's backend client (QBankServiceHolder's), as top-level Kotlin callers name it. */
val supabaseClient: SupabaseClient get() = QBankServiceHolder.getRepository()
