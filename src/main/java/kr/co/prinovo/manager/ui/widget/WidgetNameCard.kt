/*
 * A constraint-layout card whose inflated binding shows a name card's code as the primary text and
 * its name as the secondary text. setCardInfo can be called again to replace both.
 */
package kr.co.prinovo.manager.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kr.co.prinovo.manager.api.model.namecard.NameCard
import app.databinding.ViewNameCardBinding

class WidgetNameCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val binding = ViewNameCardBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  fun setCardInfo(cardInfo: NameCard) {
    with(binding) {
      primaryText.text = cardInfo.code
      secondaryText.text = cardInfo.name
    }
  }
}
