/*
 * Empty marker interface, implemented by HomeOperateModelView.
 */
package com.zalnolix.android.operateview

interface HomeBaseModel {
}
