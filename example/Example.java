/*
 * Places a wall, a mole and a butterfly on rectangles and asks each to move once. It then paints
 * them over a white background and saves the picture as a PNG to the path in args[0].
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Builds one of each kind of impediment, moves each once and writes a PNG of them to the path given.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Wall<Rectangle> wall = new Wall<>(new Rectangle(20, 20, 60, 100));
        Mole<Rectangle> mole = new Mole<>(new Rectangle(120, 40, 60, 60));
        Butterfly<Rectangle> butterfly = new Butterfly<>(new Rectangle(200, 40, 40, 40));
        // Walls ignore moves, so this one stays at its first rectangle.
        wall.moveAtOwnSpeed(new Rectangle(0, 0, 10, 10));
        // The mole moves only now and then, so it may still be painted at its first place.
        mole.moveAtOwnSpeed(new Rectangle(120, 80, 60, 60));
        butterfly.moveAtOwnSpeed(new Rectangle(220, 80, 40, 40));

        BufferedImage image = new BufferedImage(300, 160, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        // A new RGB image starts all black, so it is filled white first.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        wall.paint(g);
        mole.paint(g);
        butterfly.paint(g);
        g.dispose();
        // Fails with an index error when no path argument is given.
        ImageIO.write(image, "png", new File(args[0]));
    }
}
