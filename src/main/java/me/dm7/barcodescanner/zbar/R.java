package me.dm7.barcodescanner.zbar;

public final class R {

    public static final class styleable {

        public static final int BarcodeScannerView_borderAlpha = 0x00000000;
        public static final int BarcodeScannerView_borderColor = 0x00000001;
        public static final int BarcodeScannerView_borderLength = 0x00000002;
        public static final int BarcodeScannerView_borderWidth = 0x00000003;
        public static final int BarcodeScannerView_cornerRadius = 0x00000004;
        public static final int BarcodeScannerView_finderOffset = 0x00000005;
        public static final int BarcodeScannerView_laserColor = 0x00000006;
        public static final int BarcodeScannerView_laserEnabled = 0x00000007;
        public static final int BarcodeScannerView_maskColor = 0x00000008;
        public static final int BarcodeScannerView_roundedCorner = 0x00000009;
        public static final int BarcodeScannerView_shouldScaleToFill = 0x0000000A;
        public static final int BarcodeScannerView_squaredFinder = 0x0000000B;

        public static final int[] BarcodeScannerView = new int[] {
            R.attr.borderAlpha, R.attr.borderColor, R.attr.borderLength, R.attr.borderWidth,
            R.attr.cornerRadius, R.attr.finderOffset, R.attr.laserColor, R.attr.laserEnabled,
            R.attr.maskColor, R.attr.roundedCorner, R.attr.shouldScaleToFill, R.attr.squaredFinder
        };
    }

    public static final class integer {

        public static final int viewfinder_border_length = 0x7F0A0011;
        public static final int viewfinder_border_width = 0x7F0A0012;
    }

    public static final class color {

        public static final int viewfinder_border = 0x7F0500B6;
        public static final int viewfinder_laser = 0x7F0500B7;
        public static final int viewfinder_mask = 0x7F0500B8;
    }

    public static final class attr {

        public static final int borderAlpha = 0x7F03003F;
        public static final int borderColor = 0x7F030040;
        public static final int borderLength = 0x7F030041;
        public static final int borderWidth = 0x7F030042;
        public static final int cornerRadius = 0x7F0300AB;
        public static final int finderOffset = 0x7F0300DB;
        public static final int laserColor = 0x7F030118;
        public static final int laserEnabled = 0x7F030119;
        public static final int maskColor = 0x7F030169;
        public static final int roundedCorner = 0x7F03019C;
        public static final int shouldScaleToFill = 0x7F0301A7;
        public static final int squaredFinder = 0x7F0301B7;
    }
}
