/*
 * Stand-in for me.dm7.barcodescanner.zbar.Result (dm77 barcodescanner, zbar flavour): the text of
 * a scanned code. The real library needs native zbar code (see ZBarScannerView).
 */
package me.dm7.barcodescanner.zbar;

public class Result {

    private String contents;

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
