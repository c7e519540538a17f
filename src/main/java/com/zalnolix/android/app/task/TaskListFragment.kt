/*
 * Pages tasks from queryTasks into a data-bound list, binding each row through its setTask method,
 * which is found by reflection. Row buttons act only on running tasks. A check-in task posts
 * checkInTask behind a cover loader and refreshes on success, while other tasks follow their task
 * jump target. Tapping a completed row follows its separate reward target.
 */
package com.zalnolix.android.app.task

import android.text.TextUtils
import android.view.View
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterTaskBinding
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.data.CheckInTaskResponse
import com.zalnolix.android.data.Task
import com.zalnolix.android.data.TaskServiceData
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.adapter.BaseViewHolder
import io.reactivex.Observable
import retrofit2.Response
import java.lang.reflect.Method

/**
 * My tasks: each with its progress and reward. The button of a running task checks in (check-in
 * tasks) or opens the place where the task is done.
 */
class TaskListFragment : BaseDataBindRecyclerFragment<AdapterTaskBinding, TaskServiceData, Task>() {

    /**
     * Created on the first check-in and tied to the fragment's lifecycle.
     */
    private val checkInObserver: BaseObserver<Response<CheckInTaskResponse>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<CheckInTaskResponse>> {
            override fun onSuccess(response: Response<CheckInTaskResponse>) {
                // Each outcome first removes the cover loader shown by doTask.
                showContent()
                if (response.code() in 200..299) {
                    toastMessage("签到成功")
                    // Reloads the list so the task's new status shows.
                    onPullRefresh()
                } else {
                    // A non-2xx answer counts as a failure and shows the default error's message.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_task

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_task

    override fun getEmptyMessage(): String = "暂无任务"

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("任务中心")
        initRecyclerView(true, true)
    }

    override fun getService(): Observable<Response<TaskServiceData>> =
        WebService.accountService.queryTasks(from.toString())

    /**
     * A missing body gives an empty page.
     */
    override fun getResponseList(response: Response<TaskServiceData>): List<Task> = response.body()?.data ?: ArrayList()

    override fun getMethod(dataBinding: AdapterTaskBinding?): Method? =
        dataBinding?.javaClass?.getMethod("setTask", Task::class.java)

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val task = currentDataList[position]
        // Set on every bind, so a recycled row acts on the task it now shows.
        holder.itemView.findViewById<View>(R.id.task_jump_btn)?.setOnClickListener { doTask(task) }
    }

    private fun doTask(task: Task) {
        // Only a task with status ongoing reacts; others ignore the button.
        if (!TextUtils.equals(task.status, "ongoing")) return
        if (task.isCheckInTask()) {
            showCoverLoading()
            toSubscribe(WebService.accountService.checkInTask(), checkInObserver)
        } else if (!TextUtils.isEmpty(task.task_jump_target_content)) {
            AppSchemeActionHelper.doConfigAction(task.title, task.task_jump_target_type, task.task_jump_target_content)
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Taps beyond the data list are ignored.
        if (position >= currentDataList.size) return
        // A finished task leads to its reward.
        val task = currentDataList[position]
        // Only a completed task with a reward target reacts to a row tap.
        if (TextUtils.equals(task.status, "completed") && !TextUtils.isEmpty(task.jump_target_content)) {
            AppSchemeActionHelper.doConfigAction(task.title, task.jump_target_type, task.jump_target_content)
        }
    }
}
