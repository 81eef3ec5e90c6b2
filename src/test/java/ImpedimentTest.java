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

    private static int count(BufferedImage image, int rgb) {
        int found = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                found += image.getRGB(x, y) == rgb ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    void wallCoversExactlyItsRectangleAndStays() {
        Rectangle place = new Rectangle(50, 60, 40, 30);
        Wall<Rectangle> wall = new Wall<>(place);
        wall.moveAtOwnSpeed(new Rectangle(200, 200, 10, 10));
        assertSame(place, wall.getLocation());
        BufferedImage image = picture(wall);
        // Filled and outlined in black, from its left top corner to its right bottom one, no further.
        assertEquals(41 * 31, count(image, BLACK));
        assertEquals(BLACK, image.getRGB(50, 60));
        assertEquals(BLACK, image.getRGB(90, 90));
    }

    @Test
    void moleIsAHoleOfAThirdOfItsWidthAndMovesNowAndThen() {
        // Width 32: radius 32 / 3 = 10 around the centre (16, 15), so from x 6 to x 26.
        Mole<Rectangle> mole = new Mole<>(new Rectangle(0, 0, 32, 30));
        BufferedImage image = picture(mole);
        int fill = new Color(115, 118, 83).getRGB();
        assertEquals(fill, image.getRGB(16, 15));
        assertEquals(BLACK, image.getRGB(6, 15));
        assertEquals(BLACK, image.getRGB(26, 15));
        assertEquals(WHITE, image.getRGB(5, 15));
        assertEquals(WHITE, image.getRGB(27, 15));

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
        Rectangle now = mole.getLocation();
        image = picture(mole);
        assertEquals(fill, image.getRGB(now.x + 15, now.y + 15));
        assertEquals(WHITE, image.getRGB(16, 15));
    }

    @Test
    void butterflyHasFixedWingsAndJumpsAtOnce() {
        Butterfly<Rectangle> butterfly = new Butterfly<>(new Rectangle(0, 0, 200, 100));
        BufferedImage image = picture(butterfly);
        assertEquals(new Color(255, 255, 183).getRGB(), image.getRGB(92, 50));
        assertEquals(BLACK, image.getRGB(86, 42));
        assertEquals(BLACK, image.getRGB(114, 42));
        assertEquals(BLACK, image.getRGB(98, 65));
        assertEquals(BLACK, image.getRGB(96, 40));
        assertEquals(WHITE, image.getRGB(85, 42));
        assertEquals(WHITE, image.getRGB(115, 42));
        assertEquals(WHITE, image.getRGB(96, 39));
        assertEquals(WHITE, image.getRGB(98, 66));

        Rectangle target = new Rectangle(200, 200, 20, 20);
        butterfly.moveAtOwnSpeed(target);
        assertSame(target, butterfly.getLocation());
        image = picture(butterfly);
        assertEquals(BLACK, image.getRGB(196, 202));
        assertEquals(WHITE, image.getRGB(86, 42));
    }

    @Test
    void plainImpedimentPaintsNothingAndStays() {
        Rectangle place = new Rectangle(10, 10, 50, 50);
        Impediment<Rectangle> impediment = new Impediment<>(place);
        impediment.moveAtOwnSpeed(new Rectangle(100, 100, 5, 5));
        assertSame(place, impediment.getLocation());
        BufferedImage image = picture(impediment);
        assertEquals(300 * 300, count(image, WHITE));
    }
}
