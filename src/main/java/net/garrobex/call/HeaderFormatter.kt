package net.garrobex.call

// Formats a header name/value pair as a single "name: value" line.
public object HeaderFormatter : (Pair<String, String>) -> String {
    override fun invoke(header: Pair<String, String>): String {
        // Each line ends in a newline, so joined headers need no separator.
        return  "${header.first}: ${header.second}\n"
    }
}
