package usecase

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in Firebase user's ID token, or null when no one is signed in. */
class FetchIdToken(private val firebaseAuth: FirebaseAuth) {
    suspend operator fun invoke(forceRefresh: Boolean = false): String? {
        val user = firebaseAuth.currentUser ?: return null
        return withContext(Dispatchers.IO) { Tasks.await(user.getIdToken(forceRefresh)) }.token
    }
}
