package app.preview.geometry;

/** A width and height in pixels. */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** This size scaled, aspect kept, to the smallest that covers want. */
    public Size scaleCrop(Size want) {
        // Needs width and height above zero, or the division throws ArithmeticException. The long
        // math keeps products such as 50000 × 50000 from overflowing int.
        Size byWidth = new Size(want.width, (int) ((long) height * want.width / width));
        // Cropping 4000x3000 to 1080x1080: by width gives 1080x810, too short, so by height gives
        // 1440x1080.
        return byWidth.height >= want.height ? byWidth : new Size((int) ((long) width * want.height / height), want.height);
    }

    /** This size scaled, aspect kept, to the largest that fits inside want. */
    public Size scaleFit(Size want) {
        // Fitting 4000x3000 into 1080x1080 gives 1080x810, which already fits.
        Size byWidth = new Size(want.width, (int) ((long) height * want.width / width));
        return byWidth.height <= want.height ? byWidth : new Size((int) ((long) width * want.height / height), want.height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
