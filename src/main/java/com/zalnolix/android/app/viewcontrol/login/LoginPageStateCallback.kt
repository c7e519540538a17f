/*
 * Lets a login page report its state on create, resume and destroy, and ask for new main-button
 * text.
 */
package com.zalnolix.android.app.viewcontrol.login

import com.zalnolix.android.app.viewmodel.LoginViewModel

interface LoginPageStateCallback {
    fun pageCreate(loginPageState: LoginViewModel.LoginPageState)
    fun pageResume(loginPageState: LoginViewModel.LoginPageState)
    fun pageDestroy(loginPageState: LoginViewModel.LoginPageState){}
    fun changeMainBtnText(text:String)
}
