package webcreateflow

import androidx.appcompat.app.AppCompatActivity

/** Base of the create flow's web activity: an AppCompat activity with the content layout it is given (0: none). */
abstract class BaseCreateFlowActivity(contentLayoutId: Int) : AppCompatActivity(contentLayoutId)
