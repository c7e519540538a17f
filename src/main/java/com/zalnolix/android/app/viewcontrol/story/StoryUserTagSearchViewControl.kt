/*
 * Drives the search bar and letter index shown over a list of users to tag in a story, and hands
 * every query to storyUserTagSearchCallback, which does the filtering. Tapping the label enters
 * search mode and cancel leaves it. Each text change, IME search action or delete tap calls
 * filterUserData, and an empty string resets the filter. The letter index asks the callback for a
 * position and scrolls linearLayoutManager there. bindView adds the text listener and
 * onDestroyView removes it, so they run as a pair.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class StoryUserTagSearchViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl), TextWatcher {

    @BindView(R.id.search_edit_cancel)
    lateinit var searchEditCancelBtn: HSTextView

    @BindView(R.id.search_edit_delete_icon)
    lateinit var searchEditDeleteBtn: HSImageView

    @BindView(R.id.sear_edit_label)
    lateinit var searchEditLabel: HSTextView

    @BindView(R.id.search_edit)
    lateinit var searchEdit: AppCompatEditText

    @JvmField
    @BindView(R.id.recycler_letter_view)
    var letterView: LetterView? = null

    /**
     * Both must be assigned from outside; while either is null, filtering or scrolling silently
     * does nothing.
     */
    var storyUserTagSearchCallback: StoryUserTagSearchCallback? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var originalDataList: List<UIStoryFollowUser> = ArrayList()

    override fun bindView(view: View) {
        super.bindView(view)
        letterView?.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener {
            override fun onLetterViewClick(letter: Char?) {
                letter?.let { letterData ->
                    val position = storyUserTagSearchCallback?.findLetterPosition(letterData) ?: -1
                    // -1 covers both a null callback and a letter the callback cannot find, so no
                    // scroll happens.
                    if (position == -1) {
                        return
                    }
                    // Scrolls one row past the returned index and pins it to the top, e.g.
                    // position 3 scrolls to row 4.
                    linearLayoutManager?.scrollToPositionWithOffset(position + 1, 0)
                }
            }
        })

        searchEdit.addTextChangedListener(this)
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Trimmed here, while afterTextChanged passes the raw text, so "ann " filters
                    // as "ann" only on this action.
                    val keyWord = searchEdit.text.toString().trim()
                    storyUserTagSearchCallback?.filterUserData(keyWord)
                    // Consumes the search action; any other action returns false so default editor
                    // handling still runs.
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

    @OnClick(R.id.search_edit_delete_icon)
    fun searchDelete() {
        // When ViewUtils.checkClick rejects the click, the tap is ignored.
        if (!ViewUtils.checkClick(R.id.search_edit_delete_icon)) {
            return
        }
        // setText fires afterTextChanged, which hides the delete icon and also filters with empty
        // text.
        searchEdit.setText("")
        storyUserTagSearchCallback?.filterUserData("")
    }

    @OnClick(R.id.search_edit_cancel)
    fun searchCancel() {
        if (!ViewUtils.checkClick(R.id.search_edit_cancel)) {
            return
        }

        searchEdit.setText("")
        searchEdit.visibility = View.GONE
        searchEditCancelBtn.visibility = View.GONE
        searchEditLabel.visibility = View.VISIBLE

        storyUserTagSearchCallback?.filterUserData("")
        storyUserTagSearchCallback?.searchEnd()
    }

    /**
     * Unlike the other buttons, this has no checkClick guard.
     */
    @OnClick(R.id.sear_edit_label)
    fun onSearchEditLabel() {
        searchEdit.setText("")
        storyUserTagSearchCallback?.filterUserData("")
        storyUserTagSearchCallback?.searchStart()
        searchEdit.visibility = View.VISIBLE
        searchEditCancelBtn.visibility = View.VISIBLE
        searchEditLabel.visibility = View.GONE
        KeyBoardUtils.showKeyBoard(searchEdit)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    /**
     * Reads the EditText directly rather than s; both hold the same text.
     */
    override fun afterTextChanged(s: Editable?) {
        val keyWord: String = searchEdit.text.toString()
        if (TextUtils.isEmpty(keyWord)) {
            searchEditDeleteBtn.visibility = View.GONE
        } else {
            searchEditDeleteBtn.visibility = View.VISIBLE
        }
        storyUserTagSearchCallback?.filterUserData(keyWord)
    }


    override fun onDestroyView() {
        searchEdit.removeTextChangedListener(this)
        super.onDestroyView()
    }

    /**
     * Changes only the letter index, not the search bar.
     */
    fun setVisibility(visibility: Int) {
        letterView?.setVisibility(visibility)
    }

}
