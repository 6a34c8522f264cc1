package com.lanretix.android.UtaPass.domain.usecase.login

import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

/**
 * Checks the AST login state unless the user is on a free trial login.
 */
class CheckAstLoginUseCase
@Inject constructor(
    private val loginRepository: LoginRepository,
    private val astaCoreRepository: AstaCoreRepository
) : UseCase() {
    override fun execute() {
        // Free trial logins skip AST entirely. Otherwise AST login is initialised with false
        // before its state is checked.
        if (!loginRepository.isFreeTrialLogin()) {
            astaCoreRepository.initASTLogin(false)
            astaCoreRepository.checkASTLoginState()
        }
    }
}
