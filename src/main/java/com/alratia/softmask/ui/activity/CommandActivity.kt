/*
 * Hosts a data-bound screen that forwards clicks to CommandViewModel: the delete icon clears
 * everything, the commit button commits, and back closes the activity. initView sets the title and
 * binds both the view model and this activity as click handler into the layout.
 */
package com.alratia.softmask.ui.activity

import android.view.View
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityCommandBinding
import com.alratia.softmask.ui.viewmodel.CommandViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommandActivity : BaseActivity<ActivityCommandBinding, CommandViewModel>(), CommandViewModel.CommandClickListener{
    override val layoutRes: Int
        get() = R.layout.activity_command
    override val viewModel: CommandViewModel by viewModel()

    override fun onBackClick(view: View) {
        finish()
    }

    override fun onClick(view: View) {
        // Ids other than ivDelete and btnCommit fall into the empty branch and are ignored.
        when(view.id){
            R.id.ivDelete->viewModel.clearAll()
            R.id.btnCommit->viewModel.commit()
            else->{}
        }
    }

    override fun initView() {
        viewModel.setTitle("测试指令")
        binding.apply {
            viewModel=this@CommandActivity.viewModel
            clickHandler=this@CommandActivity
        }
    }
}
