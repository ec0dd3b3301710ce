/*
 * Creates two shared ActionRenderer constants once, when the class loads. One wraps the flow-row
 * content instance and the other wraps the item content instance.
 */
package app.share;

import compose.ActionRenderer;
import compose.ComposableLambdaFactory;

public abstract class ShareStateHolder {
    public static final ActionRenderer primaryState;
    public static final ActionRenderer secondaryState;

    static {
        ShareFlowRowContent rowContent = ShareFlowRowContent.instance;
        Object factory = ComposableLambdaFactory.INSTANCE;
        // Both renderers take false as their first argument and differ only in their integer key
        // and their content.
        primaryState = new ActionRenderer(false, -1407598899, rowContent);
        ShareItemContent itemContent = ShareItemContent.instance;
        secondaryState = new ActionRenderer(false, -402228988, itemContent);
    }
}
