import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class ImpedimentTest {
    private static final int WHITE = Color.WHITE.getRGB();
    private static final int BLACK = Color.BLACK.getRGB();

    /** Paints the impediment onto a white 300 by 300 image, as a game would. */
    private static BufferedImage picture(Impediment<Rectangle> impediment) {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 300);
        impediment.paint(g);
        g.dispose();
        return image;
    }

    /** The smallest rectangle holding every pixel that was painted; empty where none was. */
    private static Rectangle painted(BufferedImage image) {
        Rectangle found = new Rectangle(0, 0, -1, -1);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) != WHITE) {
                    found.add(new Rectangle(x, y, 1, 1));
                }
            }
        }
        return found;
    }

    /** Tells a stationary impediment to move, checks that it stayed, and paints it. */
    private static BufferedImage pictureAfterIgnoredMove(Impediment<Rectangle> impediment) {
        Rectangle place = impediment.getLocation();
        impediment.moveAtOwnSpeed(new Rectangle(200, 200, 10, 10));
        assertSame(place, impediment.getLocation());
        return picture(impediment);
    }

    @Test
    void wallCoversExactlyItsRectangleAndStays() {
        BufferedImage image = pictureAfterIgnoredMove(new Wall<>(new Rectangle(50, 60, 40, 30)));
        // Filled and outlined in black, from its left top corner to its right bottom one.
        assertEquals(new Rectangle(50, 60, 41, 31), painted(image));
        for (int x = 50; x <= 90; x++) {
            for (int y = 60; y <= 90; y++) {
                assertEquals(BLACK, image.getRGB(x, y));
            }
        }
    }

    @Test
    void moleIsAHoleOfAThirdOfItsWidthAndMovesNowAndThen() {
        // Width 32: radius 32 / 3 = 10 around the centre (16, 15).
        Mole<Rectangle> mole = new Mole<>(new Rectangle(0, 0, 32, 30));
        BufferedImage image = picture(mole);
        int fill = new Color(115, 118, 83).getRGB();
        assertEquals(fill, image.getRGB(16, 15));
        assertEquals(BLACK, image.getRGB(6, 15));
        assertEquals(new Rectangle(6, 5, 21, 20), painted(image));

        // Each call misses with chance 0.99; 3000 calls all miss about once in 10^13 runs,
        // and the first five calls all move about once in 10^10.
        int calls = 0, moves = 0;
        long movingCall = 0;
        for (; calls < 3000 && (moves == 0 || calls < 5); calls++) {
            Rectangle target = new Rectangle(100, 100, 30, 30);
            long start = System.nanoTime();
            mole.moveAtOwnSpeed(target);
            if (mole.getLocation() == target && moves++ == 0) {
                movingCall = System.nanoTime() - start;
            }
        }
        assertTrue(moves > 0 && moves < calls, moves + " moves in " + calls + " calls");
        assertTrue(movingCall >= 2_000_000_000L, "moving call took " + movingCall + " ns");
        image = picture(mole);
        assertEquals(fill, image.getRGB(115, 115));
        assertEquals(new Rectangle(105, 105, 21, 20), painted(image));
    }

    @Test
    void butterflyHasFixedWingsAndJumpsAtOnce() {
        // On any rectangle, the wings reach 14 left and right of its centre, 10 above and 15 below.
        Butterfly<Rectangle> butterfly = new Butterfly<>(new Rectangle(0, 0, 200, 100));
        BufferedImage image = picture(butterfly);
        assertEquals(new Color(255, 255, 183).getRGB(), image.getRGB(92, 50));
        assertEquals(BLACK, image.getRGB(86, 42));
        assertEquals(new Rectangle(86, 40, 29, 26), painted(image));

        Rectangle target = new Rectangle(200, 200, 20, 20);
        butterfly.moveAtOwnSpeed(target);
        assertSame(target, butterfly.getLocation());
        assertEquals(new Rectangle(196, 200, 29, 26), painted(picture(butterfly)));
    }

    @Test
    void plainImpedimentPaintsNothingAndStays() {
        BufferedImage image = pictureAfterIgnoredMove(new Impediment<>(new Rectangle(10, 10, 50, 50)));
        assertTrue(painted(image).isEmpty());
    }
}
