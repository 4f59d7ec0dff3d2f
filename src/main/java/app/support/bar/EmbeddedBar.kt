package app.support.bar

import app.text.StringUtils

/**
 * An action bar drawn inside the screen's own layout (a toolbar); StringUtils.isEmbedded is true
 * for these.
 */
abstract class EmbeddedBar : StringUtils()
