/*
 * Extends the Rubik environment with what the amateur code needs beyond it: its text bundle, model
 * operations, an enterprise API object factory, a push manager and a way to reset the app.
 */
package com.tickaroo.rubik.ui.amateur

import com.tickaroo.rubik.IPushManager
import com.tickaroo.rubik.IRubikEnvironment
import com.tickaroo.rubik.ui.amateur.i18n.AmateurI18n
import com.tickaroo.sharedmodel.IModelOperations

/** The Rubik environment plus what the amateur app adds: its texts, model decoding, push, app reset. */
interface IRubikAmateurEnvironment : IRubikEnvironment {

    val pushManager: IPushManager

    /**
     * AmateurWriteMessageFormProvider reads the labels of its form from these texts.
     */
    fun amateurLocale(): AmateurI18n

    fun getModelOperations(): IModelOperations

    fun getEnterpriseApiFactory(): com.tickaroo.enterprisemodel.android.ObjectFactory

    fun triggerResetApp()
}
