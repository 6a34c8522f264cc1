/*
 * Switches the stored AST operation mode to the opposite of the mode the repository reports now,
 * then runs a logout marked as a mode change.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.ast.auIdLogin

import javax.inject.Inject
import javax.inject.Provider

class ResetAstModeUseCase
@Inject constructor(
    private val astaCoreRepository: AstaCoreRepository,
    private val systemPreference: SystemPreference,
    private val logoutUseCaseProvider: Provider<LogoutUseCase>
) : UseCase() {

    // Each call takes a logout instance from the provider and marks it as an AST mode change
    // before it runs.
    private fun userManualLogout() {
        val luc = logoutUseCaseProvider.get()
        luc.isChangeAstOperationMode = true
        luc.execute()
    }

    override fun execute() {
        // Toggle between core mode and ALML mode, then log out
        systemPreference.astMode = if (astaCoreRepository.isCoreMode()) {
            auIdLogin.ASTMode.ALML_MODE.int
        } else {
            auIdLogin.ASTMode.CORE_MODE.int
        }

        // This runs after the preference is written, so the new mode is already stored when the
        // logout executes.
        userManualLogout()
    }
}
