/*
 * Simulates a three-lane runner deterministically from seed. Each update raises progress by a
 * time-based speed, then catches up three streams (lane pickups, score pickups and obstacles),
 * whose positions and contents follow from their index through seededRandom. Timed effects are
 * stored as absolute elapsed deadlines and stay active while elapsed is below them. onAction logs
 * each input and sets the lane and the jump and slide windows that the obstacle checks read.
 */
package app.ui2;

import java.util.ArrayList;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class GameLogic {
    public int elapsed;
    public boolean gameOver;
    public int jumpUntil;
    public int slideUntil;
    public int shieldCount;
    public final long seed;
    public double progress;
    public int score;
    public int nextLaneIndex;
    public int nextScoreIndex;
    public int nextTileIndex;
    public int nextTopObstacle;
    public int nextSpeedUp;
    public int speedLimit;
    public int nextMidObstacle;
    public int nextLowObstacle;
    public int nextGap;
    public int nextSpawnWindow;
    public int streak;
    public int lane = 1;
    public final ArrayList actions = new ArrayList<>();

    public GameLogic(long seed) {
        this.seed = seed;
    }

    /**
     * The same seed, index and salt always give the same value, and each salt acts as a separate
     * stream for the same index. When the sum before the modulo is not negative, the result lies
     * in [0, 1).
     */
    public final double seededRandom(int index, int salt) {
        long grouped = (index + 1L) * 374761393;
        return ((((((salt + 1L) * 668265263) + this.seed) + grouped) % 2147483647L) * 48271) % 2147483647L / 2.147483647E9d;
    }

    /**
     * Obstacle n sits at 45 + 17n plus 0 to 4, so tile 2 lies between 79 and 83. Its lane is 0 to
     * 2 and its type is 0 to 3.
     */
    public final Triple<Double, Integer, Integer> createObstacle(int tileIndex) {
        return new Triple<>(
            45.0d + (tileIndex * 17) + Math.floor(seededRandom(tileIndex, 11) * 5),
            (int) Math.floor(seededRandom(tileIndex, 12) * 3),
            (int) Math.floor(seededRandom(tileIndex, 13) * 4)
        );
    }

    public final void update() {
        if (gameOver) return;
        // Speed rises from 10 and reaches its cap of 24 at elapsed 87500, so progress moves 0.5 to
        // 1.2 per update.
        double difficulty = Math.min(24.0d, 10.0d + (elapsed * 0.16d / 1000.0d));
        progress += difficulty * 0.05d;

        // Lane pickup n sits at 130 + 115n and is taken only when the player is in its seeded
        // lane.
        while (130 + (nextLaneIndex * 115) <= progress) {
            if (lane == (int) Math.floor(seededRandom(nextLaneIndex, 21) * 3)) {
                switch ((int) Math.floor(seededRandom(nextLaneIndex, 22) * 9)) {
                    case 0: shieldCount = 1; break;
                    case 1: nextTopObstacle = elapsed + 10000; break;
                    case 2: nextSpeedUp = elapsed + 10000; break;
                    case 3: speedLimit = elapsed + 12000; break;
                    case 4: nextMidObstacle = elapsed + 8000; break;
                    case 5: nextLowObstacle = elapsed + 12000; break;
                    case 6: shieldCount = 2; break;
                    case 7: nextGap = elapsed + 6000; break;
                    default: nextSpawnWindow = elapsed + 15000; streak = 0; break;
                }
            }
            nextLaneIndex++;
        }

        while (24 + (nextScoreIndex * 9) <= progress) {
            if (lane == (int) Math.floor(seededRandom(nextScoreIndex, 31) * 3) || elapsed < nextTopObstacle || elapsed < nextMidObstacle) {
                streak = (elapsed < nextSpawnWindow) ? Math.min(5, streak + 1) : 0;
                // Example: a base of 4, plus 3 in the low window, plus a streak of 2 gives 9,
                // which doubles to 18 in the speed-up window.
                int baseScore = ((Number) CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 3, 4, 5, 4, 5, 2, 4, 3, 5, 4}).get((int) Math.floor(seededRandom(nextScoreIndex, 32) * 14))).intValue() + (elapsed < nextLowObstacle ? 3 : 0) + streak;
                score += baseScore * (elapsed < nextSpeedUp ? 2 : 1);
            } else {
                streak = 0;
            }
            nextScoreIndex++;
        }

        while (((Number) createObstacle(nextTileIndex).getFirst()).doubleValue() <= progress) {
            Triple obstacle = createObstacle(nextTileIndex);
            int obstacleLane = ((Number) obstacle.getSecond()).intValue();
            int obstacleType = ((Number) obstacle.getThird()).intValue();

            boolean hit = switch (obstacleType) {
                // Type 0 is cleared by a running jump, type 1 by a slide and type 2 by being in
                // another lane, while type 3 hits in every other lane.
                case 0 -> lane == obstacleLane && elapsed >= jumpUntil;
                case 1 -> lane == obstacleLane && elapsed >= slideUntil;
                case 2 -> lane == obstacleLane;
                default -> lane != obstacleLane;
            };

            // Hits are ignored while the mid or gap window is open; otherwise each shield charge
            // absorbs one hit.
            if (hit && elapsed >= nextMidObstacle && elapsed >= nextGap) {
                if (shieldCount > 0) {
                    shieldCount--;
                } else {
                    gameOver = true;
                    return;
                }
            }
            nextTileIndex++;
        }
        if (!gameOver) elapsed += 50;
    }

    public final void onAction(String type) {
        if (gameOver) return;

        actions.add(new RunnerEvent(elapsed, type));
        switch (type) {
            case "left":
                lane = Math.max(0, lane - 1);
                break;
            case "right":
                lane = Math.min(2, lane + 1);
                break;
            case "jump":
                // A jump lasts 1215 in the speed-limit window and 900 otherwise, and it cancels a
                // slide; a slide likewise cancels a jump.
                if (elapsed >= jumpUntil) {
                    jumpUntil = elapsed + (elapsed < speedLimit ? 1215 : 900);
                    slideUntil = 0;
                }
                break;
            case "slide":
                if (elapsed >= slideUntil) {
                    slideUntil = elapsed + 700;
                    jumpUntil = 0;
                }
                break;
        }
    }
}
