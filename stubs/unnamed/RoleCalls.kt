// Stands in for SemanticsPropertiesKt.setRole-kuIjeqM (semantics' role setter), whose JVM name is
// mangled (Role is an inline class over an Int), so Java source cannot call it by name.
@file:JvmName("RoleCalls")

package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Sets the role whose Int value is [role] (Role.Button is 0), as setRole-kuIjeqM takes it unboxed. */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    // Role's constructor is private; its public static box-impl makes the Role of a value.
    receiver.role = Role::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, role) as Role
}
