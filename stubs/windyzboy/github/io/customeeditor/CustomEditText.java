// Stand-in for the custom editor's EditText: reports when the keyboard is dismissed with back and when the field gains focus.
package windyzboy.github.io.customeeditor;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    public interface EventBack {
        void close();

        void show();
    }

    private EventBack eventBack;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text with its styles as HTML. */
    public String getTextHTML() {
        return android.text.Html.toHtml(getText(), android.text.Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public void setEventBack(EventBack eventBack) {
        this.eventBack = eventBack;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (eventBack != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            eventBack.close();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (eventBack != null && focused) {
            eventBack.show();
        }
    }
}
