/*
 * Models a task with its schedule strings, jump targets, status, reward, progress and options, and
 * turns them into display values. Methods that read taskProgress treat a null progress as zero or
 * as an empty helper list, so they can be called before progress is filled in. The type string
 * chooses the progress text format and whether helper users or a progress bar are shown. Status
 * strings map to Chinese labels.
 */
package com.zalnolix.android.data

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

class Task : Serializable, DiffDataCallback{

    /*任务ID*/
    val id:String = ""
    val begin_at: String = ""
    val end_at: String = ""
    val display_from: String = ""
    val display_to:String=""

    /*任务标题*/
    val title:String =""
    /*任务副标题*/
    val subtitle:String=""
    /*任务类型*/
    val type:String=""
    /*任务跳转目标*/
    val task_jump_target_type:String=""
    val task_jump_target_content:String=""
    /*任务奖励跳转目标*/

    val jump_target_type:String=""
    val jump_target_content:String=""

    val created_at: String = ""
    val status: String = ""

    /**
     * Private setters keep this field and the ones below read-only to code outside this class.
     */
    var enabled: Boolean = false
        private set

    var updated_at: String?= null
        private set

    /*任务奖励*/
    @SerializedName("reward")
    var taskReWord:TaskReWord? = null
        private set

    /*任务进度*/
    @SerializedName("progress")
    var taskProgress:TaskProgress? =null
        private set

    /*按钮*/
    var jump_button_title: String? = null
        private set

    /*任务参数*/
    @SerializedName("options")
    var taskOption:TaskOption?=null
        private set



    /**
     * 获取进度条进度
     * */
    fun getProgress():Int{
        // Missing progress counts as 0/0, which returns 0 instead of dividing by zero. Otherwise
        // the ratio is truncated: current 3 of total 8 gives 37. Equal values give exactly 100,
        // and a current value above the total can go past 100.
        val total = taskProgress?.total?:0f
        val current= taskProgress?.current?:0f

        return when {
            total==0f -> 0
            total==current -> 100
            else -> ((current / (total*1f)*100)).toInt()
        }
    }


    fun isCheckInTask():Boolean{
        return TextUtils.equals("checkin_task",type)
    }

    /**任务进度描述*/
    fun getProgressText():String{
        // Each known type has its own format. Floats that are not converted print with a decimal
        // point, so cumulate_order_task with 12.5 of 100 gives 已消费￥12.5/￥100.0, and
        // single_order_task with 2 of 3 gives 2/3 单. If an exception is thrown, the empty default
        // is returned.
        var progressText=""
        val totalPro=taskProgress?.total?:0f
        val currentPro=taskProgress?.current?:0f

        try {
            progressText = when(type){
                "cumulate_order_task"->{
                    "已消费￥$currentPro/￥$totalPro"
                }
                "single_order_task"->{
                    //X单
                    "${currentPro.toInt()}/${totalPro.toInt()} 单"
                }
                "checkin_task"->{
                    //天
                    "已签到${currentPro.toInt()}/${totalPro.toInt()}"
                }
                "invite_new_task"->{
                    ""
                }
                "quiz_task"->{
                    "$currentPro/$totalPro 分"
                }
                else->{
                    "${NumberUtils.formatNumberJudgeInteger(currentPro*1.0,"0.0","0")}/${NumberUtils.formatNumberJudgeInteger(totalPro*1.0,"0.0","0")}"
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }



        return progressText
    }

    /**
     * 获取助力用户
     * */
    fun getHelperUser(position: Int):UserBean?{
        // A null progress or helper list acts as an empty list, so every position returns null; a
        // position at or past the list size also returns null.
        val userHelpers: MutableList<UserBean> = taskProgress?.user_helpers?: mutableListOf()
        return if(position<userHelpers.size){
            userHelpers[position]
        }else{
            null
        }
    }

    /**
     * 是否显示助力用户
     * */
     fun showHelperUser(position: Int):Boolean {
        // Ignores position and is true at every index for an invite_new_task task.
        return TextUtils.equals(type,"invite_new_task")
    }


    fun getHelperUserSize():Int{
        val userHelpers: MutableList<UserBean> = taskProgress?.user_helpers?: mutableListOf()
        return userHelpers.size
    }


    /**
     * The opposite of showHelperUser: the bar shows for every type except invite_new_task.
     */
    fun showProgressBar():Boolean{
        return !TextUtils.equals(type,"invite_new_task")
    }

    fun getStatusCn():String{

        // An unknown or empty status maps to an empty label.
        return when(status){
            "completed"->{
                "已完成"
            }

            "closed"->{
                "已结束"
            }

            "ongoing"->{
                "进行中"
            }

            "expired"->{
                "已过期"
            }

            "not_started"->{
                "未开始"
            }

            "before_display"->{
                 "待展示"
            }

            else->{
                ""
            }
        }
    }



    fun getDescription():String{

        return "进行中"
    }


}
