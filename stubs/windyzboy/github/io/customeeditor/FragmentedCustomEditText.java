// Stand-in for the custom editor's EditText used inside fragments.
package windyzboy.github.io.customeeditor;

import android.content.Context;
import android.util.AttributeSet;

public class FragmentedCustomEditText extends CustomEditText {
    public FragmentedCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
