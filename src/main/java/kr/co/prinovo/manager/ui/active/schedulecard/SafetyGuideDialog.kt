/*
 * Shows a bottom sheet with a fixed title and three tappable rows, each opening the shared web
 * view screen on its own guide page, plus an icon that closes the sheet. Everything is wired once
 * in init, so the sheet is ready as soon as it is constructed.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ScheduleWarningDialogBinding
import app.debug.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity

class SafetyGuideDialog(
    context: Context
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    private val binding =
        ScheduleWarningDialogBinding.inflate(LayoutInflater.from(context))

    init {
        // The inflated layout has no parent until it is set as the sheet's content here.
        setContentView(binding.root)

        binding.setTitle("안전 가이드")

        // Tapping a row starts the web view activity with an empty second argument and leaves the
        // sheet open behind it.
        binding.firstTextView.setSafeClickListener {
            context.startActivity(
                ManagerCommonWebViewActivity.Launcher.createIntent(
                    context,
                    "https://res.homecare.example/m/notice/baby_guide.html",
                    ""
                )
            )
        }

        binding.secondTextView.setSafeClickListener {
            context.startActivity(
                ManagerCommonWebViewActivity.Launcher.createIntent(
                    context,
                    "https://res.homecare.example/m/notice/cat_guide.html",
                    ""
                )
            )
        }

        binding.thirdTextView.setSafeClickListener {
            context.startActivity(
                ManagerCommonWebViewActivity.Launcher.createIntent(
                    context,
                    "https://res.homecare.example/m/notice/dog_guide.html",
                    ""
                )
            )
        }

        binding.iconView.setSafeClickListener {
            dismiss()
        }
    }
}
