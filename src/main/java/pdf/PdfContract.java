package pdf;

import app.mvp.LoadContract;

/**
 * The PDF screen as its presenter sees it: a view that loads, with nothing else to call.
 */
public interface PdfContract extends LoadContract {
}
