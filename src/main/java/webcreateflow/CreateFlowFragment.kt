package webcreateflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.fennotro.common.util.build.BuildConfigProvider

/** The create flow's web page, shown in a WebView at the program's web address. */
class CreateFlowFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            // Links the page follows open in this WebView, not in a browser.
            webViewClient = WebViewClient()
            loadUrl(BuildConfigProvider().getGFMBaseUrl())
        }
}
